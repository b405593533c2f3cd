/*
 * Runs the photo editing screen, where an ImageGLSurfaceView draws a still image restyled by a
 * single GroupFilterConfig that every filter list, adjust panel and seek bar edits. Taps on the
 * bottom type buttons go through selectTypeButton, which shows one horizontal list and sets
 * currentFilterType. Picks from those lists reach onFilterInfoChanged, which records lock state,
 * shows the item name, opens or closes the purchase gate and posts a delayed FilterChangeRunnable.
 * Separately, applyFilterInfo turns currentFilterInfo into config edits and rebuilds the GL
 * filter. Adjust picks go through onFilterSelected instead, which opens the matching adjust
 * container and expands the panel through the two ConstraintSets. Listener and runnable classes
 * hold this activity and reach its private state through the companion's static accessors.
 */
package com.pelbezo.kunicam.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.support.constraint.ConstraintLayout
import android.support.constraint.ConstraintSet
import android.support.transition.ChangeBounds
import android.support.transition.Scene
import android.support.transition.TransitionManager
import android.support.v7.app.AlertDialog
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SimpleItemAnimator
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.pelbezo.kunicam.util.CenterLinearManager
import com.pelbezo.kunicam.view.NormalTwoLineSeekBar
import com.pelbezo.kunicam.view.adjustcontainer.AdjustColorBalanceFilterContainerView
import com.pelbezo.kunicam.view.adjustcontainer.AdjustColorMulFilterContainerView
import com.pelbezo.kunicam.view.adjustcontainer.AdjustColorlevelGammaFilterContainerView
import com.pelbezo.kunicam.view.adjustcontainer.AdjustHSLFilterContainerView
import com.pelbezo.kunicam.view.adjustcontainer.AdjustHSVFilterContainerView
import com.pelbezo.kunicam.view.adjustcontainer.AdjustHazeFilterContainerView
import com.pelbezo.kunicam.view.adjustcontainer.AdjustNormalFilterContainerView
import com.pelbezo.kunicam.view.adjustcontainer.AdjustShadowHighlightFilterContainerView
import com.pelbezo.kunicam.view.adjustcontainer.AdjustVignetteFilterContainerView
import com.pelbezo.kunicam.view.adjustcontainer.AdjustWhitebalanceFilterContainerView
import io.supercharge.shimmerlayout.ShimmerLayout
import java.util.Random
import org.wysaid.view.CameraGLSurfaceViewWithTexture
import org.wysaid.view.ImageGLSurfaceView
import unnamed.AdEligibility
import unnamed.AdManager
import unnamed.ViewVisibility
import unnamed.AdjustFilterItem
import unnamed.AdjustItemClickListener
import unnamed.AdjustTypeAdapter
import unnamed.AdjustUnlockListener
import unnamed.BannerHelper
import unnamed.FilterListAdapter
import unnamed.BitmapUtils
import unnamed.ColorFilterItem
import unnamed.ColorListHiddenRunnable
import unnamed.ColorTypeClickListener
import unnamed.CompareTouchListener
import unnamed.DensityUtils
import unnamed.EditBarClickListener
import unnamed.FilterButtonClickListener
import unnamed.FilterChangeRunnable
import unnamed.FilterCompleteClickListener
import unnamed.FilterDelegate
import unnamed.FilterItem
import unnamed.FilterItemClickListener
import unnamed.FilterPresets
import unnamed.FilterSeekListener
import unnamed.FilterType
import unnamed.FinishOnClickListener
import unnamed.GlitchButtonClickListener
import unnamed.GlitchListHiddenRunnable
import unnamed.GradientFilterItem
import unnamed.GrainButtonClickListener
import unnamed.GrainFilterItem
import unnamed.GrainListHiddenRunnable
import unnamed.GroupFilterConfig
import unnamed.ImageLoadedRunnable
import unnamed.ImageResult
import unnamed.ImageUpdateRunnable
import unnamed.ImageSurfaceCreatedCallback
import unnamed.InitialLayoutRunnable
import unnamed.LightLeakButtonClickListener
import unnamed.LightLeakTypeClickListener
import unnamed.LightLeakFilterItem
import unnamed.LightLeakListHiddenRunnable
import unnamed.LookupFilterItem
import unnamed.LookupListHiddenRunnable
import unnamed.MaskFilterItem
import unnamed.OriginImageTouchListener
import unnamed.PaletteButtonClickListener
import unnamed.PanelTransitionListener
import unnamed.ProgressTimeoutRunnable
import unnamed.ResultBitmapCallback
import unnamed.SaveClickListener
import unnamed.ShaderFilterItem
import unnamed.SharedPhotoHolder
import unnamed.ThreeDFilterItem
import unnamed.UnlockAllClickListener
import vhs.nice.beauty.camera.R
import unnamed.VignetteButtonClickListener
import galdevio.camera.com.adslib.locads.LocalConfig
import galdevio.camera.com.adslib.purchase.AppPurchaseView
import galdevio.camera.com.commonlib.TwoLineSeekBar
import galdevio.camera.com.commonlib.view.TypeBtnRecylerView

/**
 * Acts as the FilterDelegate of the adjust container views, which setupFilterDelegates registers.
 * It is also the click listener of the adjust type adapter and of all five filter list adapters.
 */
class ImageHandleActivity : BaseActivity(), FilterDelegate, FilterItemClickListener, AdjustItemClickListener {
    /**
     * Built in setupConstraintLayout: the top and bottom bars are pushed past the screen edges and
     * the filter list is stacked on the banner.
     */
    private val expandedConstraintSet = ConstraintSet()
    /**
     * Left as a plain clone of the inflated layout, so applying it restores the positions the
     * layout had at start.
     */
    private val collapsedConstraintSet = ConstraintSet()
    private var isPanelShown: Boolean = true
    /**
     * The type whose parameters the lookup seek bar edits. Type buttons, list picks and adjust
     * picks set it; bindSeekBar calls and the getFilterType accessor read it.
     */
    private var currentFilterType: FilterType = FilterType.FILTER_LOOKUP
    private var intensity: Float = 1f
    /**
     * The last adjust type seen by applyFilterInfo; that branch also copies it into
     * currentFilterType.
     */
    private var lastFilterType: FilterType = FilterType.FILTER_NONE
    /**
     * A small copy of the source image made by loadPreviewBitmap. Other classes can read it, but
     * only this class can assign it.
     */
    var previewBitmap: Bitmap? = null
        private set
    /**
     * The one config for the whole filter chain. Every visible change is pushed to the GL view by
     * rebuilding it with buildFilterConfig. setupImageGlView may first fill it from a config
     * handed over through SharedPhotoHolder.
     */
    private var filterConfig: GroupFilterConfig = GroupFilterConfig()

    private var lookupAdapter: FilterListAdapter? = null
    private var glitchAdapter: FilterListAdapter? = null
    private var adjustAdapter: AdjustTypeAdapter? = null
    private var lightLeakAdapter: FilterListAdapter? = null
    private var colorAdapter: FilterListAdapter? = null
    private var grainAdapter: FilterListAdapter? = null
    /**
     * The time value for animated shaders. It is divided by 1000 before reaching the GL view, so
     * the 50 set for glitch shaders arrives as 0.05.
     */
    private var globalTime: Float = 0.0f
    private var isFilterEnabled = true
    /**
     * The type button currently selected, or null when none is; selectTypeButton toggles it.
     */
    private var selectedButton: FrameLayout? = null
    private var progressDialog: AlertDialog? = null
    /**
     * Counts showProgress texts whose 1.5 s timeout is still pending; countDownProgress in the
     * companion lowers it.
     */
    private var progressCount = 0
    /**
     * The item most recently picked from a filter list. onFilterInfoChanged sets it and
     * applyFilterInfo reads it.
     */
    private var currentFilterInfo: FilterItem? = null
    /**
     * One lock flag per category: grain uses hasPurchaseLock, color uses hasSecondaryLock, and 3D
     * and shader items share isGlitchLocked. Each flag keeps its value until another item of the
     * same category is picked.
     */
    private var isLookupLocked = false
    private var isGlitchLocked = false
    private var isLightLeakLocked = false
    private var hasPurchaseLock = false
    private var hasSecondaryLock = false
    /**
     * Counts every list pick. onFilterInfoChanged compares it with a random threshold to decide
     * whether to show an interstitial.
     */
    private var filterApplyCount = 0

    /**
     * The order of setup calls matters. setupImageGlView copies any handed-over config before
     * setupLightLeakList and setupColorList read its type names for their button labels.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        setContentView(vhs.nice.beauty.camera.R.layout.activity_polarr_image);
        setupClickListeners();
        setupConstraintLayout();
        setupImageGlView();
        setupAdjustLists();
        setupLookupList();
        setupFilterDelegates();
        setupLightLeakList();
        setupGrainList();
        setupColorList();
        // View.post puts the runnable on the main thread queue, so InitialLayoutRunnable runs
        // after onCreate returns and the view is attached, not during setup.
        findViewById<FrameLayout>(R.id.glitchbutton).post(InitialLayoutRunnable(this))
        // The banner container is made visible and loaded only when AdEligibility reports the
        // feature off and the local config asks for banner ads. Otherwise it keeps the visibility
        // set in the layout.
        if (!AdEligibility.isFeatureEnabled(this) && LocalConfig.instance().needShowBannerAds) {
            val container = findViewById<FrameLayout>(R.id.bannerAdContainer);
            container.setVisibility(View.VISIBLE);
            BannerHelper.getInstance().initBanners(this);
            BannerHelper.getInstance().loadBanner(this, findViewById<FrameLayout>(R.id.bannerAdContainer));
        }
        // The local ad slot goes to LocalConfig in every case, whatever the banner check decided.
        LocalConfig.instance().handleConfigView(this,
                findViewById<FrameLayout>(R.id.localadContainer),
                findViewById<ImageView>(R.id.localadImageview),
                findViewById<TextView>(R.id.localadTextView))
    }

    /**
     * Connects every button and touch target to its listener class. Each listener is given this
     * activity, or the purchase view, to call back into.
     */
    fun setupClickListeners() {
        // This is the same eligibility check that gates the banner in onCreate. When it is false,
        // the unlock-all button is hidden, though its listener is still attached below.
        if (!AdEligibility.isFeatureEnabled(this)) {
            findViewById<TextView>(R.id.unlockallbutton).setVisibility(View.GONE)
        }
        findViewById<TextView>(R.id.unlockallbutton).setOnClickListener(UnlockAllClickListener(findViewById<AppPurchaseView>(R.id.apppurchaseview)))
        findViewById<Button>(R.id.savebutton).setOnClickListener(SaveClickListener(this))
        findViewById<ImageButton>(R.id.backcapturebutton2).setOnClickListener(FinishOnClickListener(this))
        findViewById<FrameLayout>(R.id.filterbutton).setOnClickListener(FilterButtonClickListener(this))
        findViewById<FrameLayout>(R.id.glitchbutton).setOnClickListener(GlitchButtonClickListener(this))
        findViewById<FrameLayout>(R.id.palettebutton).setOnClickListener(PaletteButtonClickListener(this))
        findViewById<FrameLayout>(R.id.vignettebutton).setOnClickListener(VignetteButtonClickListener(this))
        findViewById<FrameLayout>(R.id.grainbutton).setOnClickListener(GrainButtonClickListener(this))
        findViewById<FrameLayout>(R.id.lightleakbutton).setOnClickListener(LightLeakButtonClickListener(this))
        findViewById<FrameLayout>(R.id.editbarbutton).setOnClickListener(EditBarClickListener(this))
        // The line width is given in dp and converted to pixels, so it stays 3 dp on any screen
        // density.
        findViewById<NormalTwoLineSeekBar>(R.id.lookupfilterSeekBar).setLineWidth(DensityUtils.dpToPx(this, 3.0f))
        findViewById<NormalTwoLineSeekBar>(R.id.lookupfilterSeekBar).setOnSeekChangeListener(FilterSeekListener(this))
        findViewById<ImageView>(R.id.originImageView).setOnTouchListener(OriginImageTouchListener(this))
        findViewById<ImageButton>(R.id.compareButton).setOnTouchListener(CompareTouchListener(this))
    }

    /**
     * This must run after setContentView, because clone reads the constraints of the inflated
     * ConstraintLayout. It also registers the listener for the panel's complete button.
     */
    fun setupConstraintLayout() {
        collapsedConstraintSet.clone(findViewById<ConstraintLayout>(R.id.constraintLayout))
        expandedConstraintSet.clone(findViewById<ConstraintLayout>(R.id.constraintLayout))
        // Expanded state: top and bottom bars move off-screen, the filter list sits above the banner
        expandedConstraintSet.clear(vhs.nice.beauty.camera.R.id.filtertypetextview, ConstraintSet.BOTTOM)
        // The title text loses its bottom anchor and is pinned to the parent top.
        expandedConstraintSet.connect(vhs.nice.beauty.camera.R.id.filtertypetextview, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
        // Clearing the old anchor before connecting the opposite side leaves each view held by one
        // vertical edge only. Without the clear, it would sit between two anchors instead of
        // moving fully.
        expandedConstraintSet.clear(vhs.nice.beauty.camera.R.id.topbarcontainer, ConstraintSet.TOP)
        expandedConstraintSet.connect(vhs.nice.beauty.camera.R.id.topbarcontainer, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
        expandedConstraintSet.clear(vhs.nice.beauty.camera.R.id.bottombarcontainer, ConstraintSet.BOTTOM)
        expandedConstraintSet.connect(vhs.nice.beauty.camera.R.id.bottombarcontainer, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
        expandedConstraintSet.clear(vhs.nice.beauty.camera.R.id.filterlistviewcontainer, ConstraintSet.TOP)
        // The filter list loses its top anchor and sits directly above the banner container,
        // whether or not a banner is loaded.
        expandedConstraintSet.connect(vhs.nice.beauty.camera.R.id.filterlistviewcontainer, ConstraintSet.BOTTOM, vhs.nice.beauty.camera.R.id.bannerAdContainer, ConstraintSet.TOP, 0)
        findViewById<ImageButton>(R.id.filterconpletebutton).setOnClickListener(FilterCompleteClickListener(this))

    }


    /**
     * Passing true applies the expanded set and false the collapsed one. The move is animated with
     * ChangeBounds through a Scene built on the same layout, and PanelTransitionListener receives
     * the transition events. The lookup seek bar is hidden outright in both cases.
     */
    fun setFilterPanelVisible(visible: Boolean) {
        isPanelShown = !visible
        val constraintSet = if (visible) expandedConstraintSet else collapsedConstraintSet
        constraintSet.applyTo(findViewById<ConstraintLayout>(R.id.constraintLayout))
        val changeBounds = ChangeBounds()
        changeBounds.addListener(PanelTransitionListener())

        TransitionManager.go(Scene(findViewById<ConstraintLayout>(R.id.constraintLayout)), changeBounds)
        findViewById<NormalTwoLineSeekBar>(R.id.lookupfilterSeekBar).visibility = View.GONE
    }


    /**
     * This call is asynchronous: the bitmap arrives later through ResultBitmapCallback, not as a
     * return value.
     */
    fun requestResultBitmap() {
        findViewById<ImageGLSurfaceView>(R.id.imageFilterGlView).getResultBitmap(ResultBitmapCallback(this));
    }

    /**
     * The FilterDelegate hook for progress text. Unlike showProgress, it neither changes
     * progressCount nor schedules a timeout, so text shown here stays until a hide call.
     */
    override fun showOrHideProgress(str: String, onoff: Boolean) {
        if (onoff) {
            updateProgressText(str);
        } else {
            hideProgressText();
        }
    }


    /**
     * Called for every pick in the filter lists. It increments filterApplyCount and stores the
     * item's lock state under its category flag. It then shows the item's name, opens or closes
     * the purchase gate, and posts FilterChangeRunnable 300 ms later.
     */
    override fun onFilterInfoChanged(baseFilterInfo: FilterItem, index: Int) {
        currentFilterInfo = baseFilterInfo;
        filterApplyCount++;
        // Only lookup picks change currentFilterType here; other categories keep the type their
        // type button set.
        if (baseFilterInfo is LightLeakFilterItem) {
            isLightLeakLocked = baseFilterInfo.isLocked;
        } else if (baseFilterInfo is LookupFilterItem) {
            currentFilterType = FilterType.FILTER_LOOKUP;
            isLookupLocked = baseFilterInfo.isLocked;
        } else if (baseFilterInfo is GrainFilterItem) {
            hasPurchaseLock = baseFilterInfo.isLocked;
        } else if (baseFilterInfo is ShaderFilterItem) {
            isGlitchLocked = baseFilterInfo.isLocked;
        } else if (baseFilterInfo is ThreeDFilterItem) {
            isGlitchLocked = baseFilterInfo.isLocked;
        } else if (baseFilterInfo is ColorFilterItem) {
            hasSecondaryLock = baseFilterInfo.isLocked;
        }
        // Lookup items show secondaryName and all others show displayName; a null name throws at
        // this point.
        if (baseFilterInfo is LookupFilterItem) {
            showProgress(baseFilterInfo.secondaryName!!);
        } else {
            showProgress(baseFilterInfo.displayName!!);
        }
        // Because && binds tighter than ||, this reads as: no category flag is locked, or the
        // current item is unlocked. For example, after a locked lookup pick, isLookupLocked stays
        // true, so a later grain pick still shows the purchase view unless AdEligibility reports
        // that grain item unlocked.
        if (!hasPurchaseLock && !isLightLeakLocked && !isLookupLocked && !hasSecondaryLock && !isGlitchLocked || AdEligibility.isFilterUnlocked(this, baseFilterInfo.key, baseFilterInfo.purchaseId)) {
            findViewById<AppPurchaseView>(R.id.apppurchaseview).hidePurchase();
            findViewById<Button>(R.id.savebutton).setVisibility(View.VISIBLE);
            // nextInt(5) returns 0 to 4, so the threshold is 1 to 5. The first pick (count 1)
            // never shows an ad, and from the sixth pick on, every pick through the unlocked
            // branch does.
            if (filterApplyCount > Random().nextInt(5) + 1) {
                AdManager.instance.showAd(this);
            }
        } else {
            // On the locked path, the purchase view is shown for this item's purchaseId and the
            // save button is removed until a pick passes the gate.
            findViewById<AppPurchaseView>(R.id.apppurchaseview).showPurchase(baseFilterInfo.purchaseId);
            findViewById<Button>(R.id.savebutton).setVisibility(View.GONE);
        }
        // A new Handler() binds to the calling thread's looper, which is the main one for these
        // list callbacks, so FilterChangeRunnable runs on the main thread 300 ms later.
        Handler().postDelayed(FilterChangeRunnable(this), 300L);
    }

    /**
     * Turns currentFilterInfo into config edits according to its class and rebuilds the GL filter
     * from the whole config. It then resends the shader time and rebinds the seek bar to
     * currentFilterType. If no item has been picked yet, no branch matches and only those last two
     * steps run.
     */
    fun applyFilterInfo() {
        if (currentFilterInfo is LightLeakFilterItem) {
            filterConfig.setLightLeak((currentFilterInfo as LightLeakFilterItem).resourceName);
            findViewById<ImageGLSurfaceView>(R.id.imageFilterGlView).setFilterWithConfig(filterConfig.buildFilterConfig());
        } else if (currentFilterInfo is AdjustFilterItem) {
            // Adjust items change nothing in the config here. They only record their type, so the
            // seek bar binds to it; a null filterType throws.
            lastFilterType = currentFilterInfo?.filterType!!
            currentFilterType = lastFilterType;
        } else if (currentFilterInfo is GrainFilterItem) {
            // Grain items set the dust resource. currentFilterType stays as the grain button set
            // it.
            filterConfig.setDust((currentFilterInfo as GrainFilterItem).resourceName)
            findViewById<ImageGLSurfaceView>(R.id.imageFilterGlView).setFilterWithConfig(filterConfig.buildFilterConfig());
        } else if (currentFilterInfo is LookupFilterItem) {
            currentFilterType = FilterType.FILTER_LOOKUP;
            filterConfig.setLookupFilter((currentFilterInfo as LookupFilterItem).resourceName)
            findViewById<ImageGLSurfaceView>(R.id.imageFilterGlView).setFilterWithConfig(filterConfig.buildFilterConfig());
        } else if (currentFilterInfo is MaskFilterItem) {
            filterConfig.setMask((currentFilterInfo as MaskFilterItem).resourceName);
            val maskFilter = filterConfig.getFilterParams(FilterType.MASKILTER);
            // A stored value of 0 becomes 0.5, so a newly chosen mask is applied at a mid value. A
            // non-zero value chosen earlier is kept.
            if (maskFilter.value == 0.0f) {
                maskFilter.value = 0.5f;
            }
            findViewById<ImageGLSurfaceView>(R.id.imageFilterGlView).setFilterWithConfig(filterConfig.buildFilterConfig());
        } else if (currentFilterInfo is GradientFilterItem) {
            filterConfig.setGradient((currentFilterInfo as GradientFilterItem).resourceName)
            val gradientFilter = filterConfig.getFilterParams(FilterType.Gradient);
            // Gradients follow the same rule as masks: 0 becomes 0.5, and any other value is kept.
            if (gradientFilter.value == 0.0f) {
                gradientFilter.value = 0.5f;
            }
            findViewById<ImageGLSurfaceView>(R.id.imageFilterGlView).setFilterWithConfig(filterConfig.buildFilterConfig());
        } else if (currentFilterInfo is ColorFilterItem) {
            val r = (currentFilterInfo as ColorFilterItem).red()
            val g = (currentFilterInfo as ColorFilterItem).green()
            val b = (currentFilterInfo as ColorFilterItem).blue()
            filterConfig.setColorBlend(r, g, b);
            // Inverted color items still store their red, green and blue in the config, but switch
            // the blend off.
            if ((currentFilterInfo as ColorFilterItem).isInverted) {
                filterConfig.setColorBlendEnabled(false);
            } else {
                filterConfig.setColorBlendEnabled(true);
            }
            val colorBlendFilter = filterConfig.getFilterParams(FilterType.ColorBlend);
            // A blend value of 0 becomes 1.0, so a newly chosen color is applied at full value; a
            // non-zero value is kept.
            if (colorBlendFilter.value == 0.0f) {
                colorBlendFilter.value = 1.0f;
            }
            findViewById<ImageGLSurfaceView>(R.id.imageFilterGlView).setFilterWithConfig(filterConfig.buildFilterConfig());
        } else if (currentFilterInfo is ThreeDFilterItem) {
            // 3D and glitch exclude each other. A 3D pick raises its own value from 0 to 0.5 if
            // needed and sets the glitch value to 0 in the config. setFilterIntensityForIndexNew
            // then also pushes 0 to the glitch index of the rebuilt GL filter.
            currentFilterType = FilterType.ThreeD_Effect;
            filterConfig.setThreeDFilter((currentFilterInfo as ThreeDFilterItem))
            val threeDFilter = filterConfig.getFilterParams(FilterType.ThreeD_Effect);
            if (threeDFilter.value == 0.0f) {
                threeDFilter.value = 0.5f;
            }
            val glitchFilter = filterConfig.getFilterParams(FilterType.GLITCH);
            glitchFilter.value = 0.0f;
            findViewById<ImageGLSurfaceView>(R.id.imageFilterGlView).setFilterWithConfig(filterConfig.buildFilterConfig());
            findViewById<ImageGLSurfaceView>(R.id.imageFilterGlView).setFilterIntensityForIndexNew(0.0f, glitchFilter.index, 1, true);
        } else if (currentFilterInfo is ShaderFilterItem) {
            // This mirrors the 3D branch: a glitch value of 0 becomes 1.0 and the 3D value is
            // zeroed. globalTime is set to 50, so the time call after the branches sends 0.05.
            currentFilterType = FilterType.GLITCH;
            val glitchFilter = filterConfig.getFilterParams(currentFilterType);
            if (glitchFilter.value == 0.0f) {
                glitchFilter.value = 1.0f;
            }
            val threeDFilter = filterConfig.getFilterParams(FilterType.ThreeD_Effect);
            threeDFilter.value = 0.0f;
            globalTime = 50.0f;
            filterConfig.setGlitch((currentFilterInfo as ShaderFilterItem).shaderConfig())
            findViewById<ImageGLSurfaceView>(R.id.imageFilterGlView).setFilterWithConfig(filterConfig.buildFilterConfig());
        }
        // This runs for every item class, so the time last set by a glitch pick is resent on later
        // picks of other kinds.
        findViewById<ImageGLSurfaceView>(R.id.imageFilterGlView).setFilterIGlobalTime(globalTime / 1000.0f);
        bindSeekBar(findViewById<NormalTwoLineSeekBar>(R.id.lookupfilterSeekBar), currentFilterType);
    }

    /**
     * Handles a pick in the adjust type list. A locked item that AdEligibility has not unlocked
     * opens the unlock dialog and stops there. Otherwise the matching adjust container is shown,
     * the title is set, the panel expands and the list container is raised above its siblings. A
     * null item throws on the first line.
     */
    override fun onFilterSelected(baseFilterInfo: FilterItem?) {
        if (baseFilterInfo!!.isLocked && !AdEligibility.isFilterUnlocked(this, baseFilterInfo.key, baseFilterInfo.purchaseId)) {
            AdManager.instance.showUnlockDialog(this, vhs.nice.beauty.camera.R.drawable.dialog_header, "Adjust tool", AdjustUnlockListener(this));
            return;
        }
        val filterType = baseFilterInfo.filterType!!
        showAdjustContainer(filterType)
        findViewById<TextView>(R.id.filtertypetextview).setText(baseFilterInfo.displayName)
        setFilterPanelVisible(true)
        findViewById<FrameLayout>(R.id.filterlistviewcontainer).bringToFront()
    }


    /**
     * Builds the adjust type list and the glitch list, both laid out horizontally with
     * CenterLinearManager. The adjust list starts GONE; only the edit bar button in
     * selectTypeButton shows it.
     */
    fun setupAdjustLists() {
        findViewById<RecyclerView>(R.id.adjusttypelistview).layoutManager = CenterLinearManager(this, LinearLayoutManager.HORIZONTAL, false)
        adjustAdapter = AdjustTypeAdapter(FilterPresets.provider.getAdjustFilters())
        findViewById<RecyclerView>(R.id.adjusttypelistview).adapter = adjustAdapter
        // Picks from this adapter go to onFilterSelected. The next line turns off change
        // animations, so an item changed through notifyItemChanged is redrawn in place without the
        // default cross-fade. That cast relies on the list's animator being a SimpleItemAnimator.
        adjustAdapter?.setListener(this);
        (findViewById<RecyclerView>(R.id.adjusttypelistview).itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
        findViewById<RecyclerView>(R.id.glitchlistview).layoutManager = CenterLinearManager(this, LinearLayoutManager.HORIZONTAL, false)
        glitchAdapter = FilterListAdapter(FilterPresets.provider.getGlitchFilters(), false)
        findViewById<RecyclerView>(R.id.glitchlistview).adapter = glitchAdapter
        glitchAdapter?.setListener(this);
        (findViewById<RecyclerView>(R.id.glitchlistview).itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
        findViewById<RecyclerView>(R.id.adjusttypelistview).visibility = View.GONE
    }

    /**
     * The light leak list lives inside a TypeBtnRecylerView whose type button is handled by
     * LightLeakTypeClickListener. The button label is the config's lightleakTypeName in upper
     * case, read after setupImageGlView may have replaced the config.
     */
    fun setupLightLeakList() {
        findViewById<TypeBtnRecylerView>(R.id.lightleaklistcontainer).recyclerView.layoutManager = CenterLinearManager(this, LinearLayoutManager.HORIZONTAL, false)
        lightLeakAdapter = FilterListAdapter(FilterPresets.provider.getLightLeakFilters(), true)
        findViewById<TypeBtnRecylerView>(R.id.lightleaklistcontainer).recyclerView.adapter = lightLeakAdapter
        lightLeakAdapter?.setListener(this);
        (findViewById<TypeBtnRecylerView>(R.id.lightleaklistcontainer).recyclerView.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
        findViewById<TypeBtnRecylerView>(R.id.lightleaklistcontainer).typeButton.setOnClickListener(LightLeakTypeClickListener(this))
        findViewById<TypeBtnRecylerView>(R.id.lightleaklistcontainer).typeButton.setText(filterConfig.lightleakTypeName.toUpperCase())
    }

    /**
     * The grain list; its picks reach onFilterInfoChanged, and applyFilterInfo treats them as
     * GrainFilterItem.
     */
    fun setupGrainList() {
        findViewById<RecyclerView>(R.id.grainlistview).layoutManager = CenterLinearManager(this, LinearLayoutManager.HORIZONTAL, false)
        grainAdapter = FilterListAdapter(FilterPresets.provider.getDustFilters(), true)
        findViewById<RecyclerView>(R.id.grainlistview).adapter = grainAdapter
        grainAdapter?.setListener(this);
        (findViewById<RecyclerView>(R.id.grainlistview).itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
    }

    /**
     * Built the same way as the light leak list. Its type button goes to ColorTypeClickListener
     * and shows colorTypeName in upper case, taken from the config as it stands after
     * setupImageGlView.
     */
    fun setupColorList() {
        findViewById<TypeBtnRecylerView>(R.id.colorlistcontainer).recyclerView.layoutManager = CenterLinearManager(this, LinearLayoutManager.HORIZONTAL, false)
        colorAdapter = FilterListAdapter(FilterPresets.provider.getColorFilters(), true)
        findViewById<TypeBtnRecylerView>(R.id.colorlistcontainer).recyclerView.adapter = colorAdapter;
        colorAdapter?.setListener(this);
        (findViewById<TypeBtnRecylerView>(R.id.colorlistcontainer).recyclerView.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
        findViewById<TypeBtnRecylerView>(R.id.colorlistcontainer).typeButton.setOnClickListener(ColorTypeClickListener(this))
        findViewById<TypeBtnRecylerView>(R.id.colorlistcontainer).typeButton.setText(filterConfig.colorTypeName.toUpperCase());
    }

    /**
     * The GL view is looked up on each call rather than cached; every call returns the same view
     * from the layout.
     */
    override fun getImageGlView(): ImageGLSurfaceView {
        return findViewById<ImageGLSurfaceView>(R.id.imageFilterGlView);
    }

    /**
     * Returns the live config, not a copy, so edits made through the delegate change what the next
     * buildFilterConfig produces.
     */
    override fun getFilterConfig(): GroupFilterConfig {
        return filterConfig;
    }

    /**
     * This screen edits a still image and has no camera view, so the camera accessor returns null.
     */
    override fun getCameraGlView(): CameraGLSurfaceViewWithTexture? {
        return null
    }

    /**
     * Loads the shared source bitmap into the GL view, or the bundled preview drawable if there is
     * none. The image is drawn aspect-fill with the full current config and the shared time value.
     * The holder then goes to ImageLoadedRunnable: runOnUiThread runs it at once when already on
     * the main thread and posts it otherwise.
     */
    fun onCreateFilterSucc() {
        val holder = ImageResult<Bitmap>();
        holder.value = SharedPhotoHolder.sourceBitmap;
        if (holder.value == null) {
            holder.value = BitmapFactory.decodeResource(resources, vhs.nice.beauty.camera.R.drawable.lookup_preview_normal);
        }
        findViewById<ImageGLSurfaceView>(R.id.imageFilterGlView).setImageBitmap(holder.value);
        findViewById<ImageGLSurfaceView>(R.id.imageFilterGlView).setDisplayMode(ImageGLSurfaceView.DisplayMode.DISPLAY_ASPECT_FILL);
        findViewById<ImageGLSurfaceView>(R.id.imageFilterGlView).setFilterWithConfig(filterConfig.buildFilterConfig());
        // The shared time is passed as is, without the division by 1000 that applyFilterInfo
        // applies to globalTime.
        findViewById<ImageGLSurfaceView>(R.id.imageFilterGlView).setFilterIGlobalTime(SharedPhotoHolder.globalTime);
        runOnUiThread(ImageLoadedRunnable(this, holder))
    }

    /**
     * The lookup preset list. Its adapter, like the glitch one, is built with false, while the
     * light leak, grain and color adapters get true.
     */
    fun setupLookupList() {
        findViewById<RecyclerView>(R.id.lookupfilterlistview).layoutManager = CenterLinearManager(this, LinearLayoutManager.HORIZONTAL, false)
        lookupAdapter = FilterListAdapter(FilterPresets.provider.getLookupPresetFilters(), false)
        findViewById<RecyclerView>(R.id.lookupfilterlistview).adapter = lookupAdapter
        lookupAdapter?.setListener(this);
        (findViewById<RecyclerView>(R.id.lookupfilterlistview).itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
    }

    /**
     * Copies a config handed over through SharedPhotoHolder into this screen's own
     * GroupFilterConfig and clears the shared slot. A later instance therefore starts from
     * defaults unless a new config is handed over. It then registers the callback for when the GL
     * surface is created.
     */
    fun setupImageGlView() {
        val tempConfig = SharedPhotoHolder.filterConfig
        if (tempConfig != null) {
            filterConfig.copyFrom(tempConfig)
            SharedPhotoHolder.filterConfig = null;
        }
        findViewById<ImageGLSurfaceView>(R.id.imageFilterGlView).setSurfaceCreatedCallback(ImageSurfaceCreatedCallback(this))
    }

    /**
     * Toggles the selection: a new button becomes selected, while tapping the selected one again
     * clears it and hides every list. Each category is then checked on its own. The matching one
     * is marked, shown and, except for the edit bar, sets currentFilterType. For example,
     * selecting glitch sets GLITCH and hides the lookup, light leak, color and grain lists, each
     * of which posts its own hidden runnable 400 ms later.
     */
    fun selectTypeButton(button: FrameLayout?) {
        if (selectedButton != button) {
            selectedButton = button;
        } else {
            selectedButton = null;
        }
        // The seek bar is hidden before any list changes, whichever button was tapped.
        ViewVisibility.hide(findViewById<NormalTwoLineSeekBar>(R.id.lookupfilterSeekBar))
        if (selectedButton == findViewById<FrameLayout>(R.id.filterbutton)) {
            currentFilterType = FilterType.FILTER_LOOKUP;
            findViewById<ImageView>(R.id.filterImageView).setSelected(true)
            ViewVisibility.show(findViewById<RecyclerView>(R.id.lookupfilterlistview))
        } else {
            findViewById<ImageView>(R.id.filterImageView).setSelected(false)
            ViewVisibility.hide(findViewById<RecyclerView>(R.id.lookupfilterlistview))
            Handler().postDelayed(LookupListHiddenRunnable(this), 400L)
        }
        if (selectedButton == findViewById<FrameLayout>(R.id.glitchbutton)) {
            findViewById<ImageView>(R.id.glitchImageView).setSelected(true)
            currentFilterType = FilterType.GLITCH;
            ViewVisibility.show(findViewById<RecyclerView>(R.id.glitchlistview))
        } else {
            findViewById<ImageView>(R.id.glitchImageView).setSelected(false)
            ViewVisibility.hide(findViewById<RecyclerView>(R.id.glitchlistview))
            Handler().postDelayed(GlitchListHiddenRunnable(this), 400L)
        }
        if (selectedButton == findViewById<FrameLayout>(R.id.lightleakbutton)) {
            findViewById<ImageView>(R.id.lightleakImageView).setSelected(true)
            currentFilterType = FilterType.LightLeak;
            ViewVisibility.show(findViewById<TypeBtnRecylerView>(R.id.lightleaklistcontainer))
        } else {
            findViewById<ImageView>(R.id.lightleakImageView).setSelected(false)
            ViewVisibility.hide(findViewById<TypeBtnRecylerView>(R.id.lightleaklistcontainer))
            Handler().postDelayed(LightLeakListHiddenRunnable(this), 400L)
        }
        if (selectedButton == findViewById<FrameLayout>(R.id.palettebutton)) {
            findViewById<ImageView>(R.id.paletteImageView).setSelected(true)
            currentFilterType = FilterType.ColorBlend;
            ViewVisibility.show(findViewById<TypeBtnRecylerView>(R.id.colorlistcontainer))
        } else {
            findViewById<ImageView>(R.id.paletteImageView).setSelected(false)
            ViewVisibility.hide(findViewById<TypeBtnRecylerView>(R.id.colorlistcontainer))
            Handler().postDelayed(ColorListHiddenRunnable(this), 400L)
        }
        if (selectedButton == findViewById<FrameLayout>(R.id.grainbutton)) {
            findViewById<ImageView>(R.id.dustImageView).setSelected(true)
            currentFilterType = FilterType.Grain;
            ViewVisibility.show(findViewById<RecyclerView>(R.id.grainlistview))
        } else {
            findViewById<ImageView>(R.id.dustImageView).setSelected(false)
            ViewVisibility.hide(findViewById<RecyclerView>(R.id.grainlistview))
            Handler().postDelayed(GrainListHiddenRunnable(this), 400L)
        }
        if (selectedButton == findViewById<FrameLayout>(R.id.vignettebutton)) {
            // Vignette marks the button frame itself as selected rather than an inner ImageView,
            // and posts no delayed runnable.
            findViewById<FrameLayout>(R.id.vignettebutton).setSelected(true)
            currentFilterType = FilterType.VIGNETTE;
            ViewVisibility.show(findViewById<FrameLayout>(R.id.vignetteContainer))
        } else {
            findViewById<FrameLayout>(R.id.vignettebutton).setSelected(false)
            ViewVisibility.hide(findViewById<FrameLayout>(R.id.vignetteContainer))
        }
        // The edit bar shows the adjust type list and leaves currentFilterType unchanged.
        if (selectedButton == findViewById<FrameLayout>(R.id.editbarbutton)) {
            findViewById<ImageView>(R.id.editImageView).setSelected(true)
            ViewVisibility.show(findViewById<RecyclerView>(R.id.adjusttypelistview))
        } else {
            findViewById<ImageView>(R.id.editImageView).setSelected(false)
            ViewVisibility.hide(findViewById<RecyclerView>(R.id.adjusttypelistview))
        }
    }

    /**
     * Hides the text without changing progressCount.
     */
    fun hideProgressText() {
        val progressView = findViewById<TextView>(R.id.showProgressTextView);
        ViewVisibility.hide(progressView);
    }

    /**
     * Each call adds one to progressCount and schedules one ProgressTimeoutRunnable 1.5 s later,
     * so overlapping texts are counted. Two calls 1 s apart give a count of 2; if each timeout
     * calls countDownProgress, the first returns 1 and the second returns 0. bringToFront keeps
     * the text drawn above the lists.
     */
    fun showProgress(content: String) {
        progressCount++;
        findViewById<TextView>(R.id.showProgressTextView).setText(content)
        findViewById<TextView>(R.id.showProgressTextView).visibility = View.VISIBLE
        findViewById<TextView>(R.id.showProgressTextView).bringToFront();
        Handler().postDelayed(ProgressTimeoutRunnable(this), 1500L)
    }

    /**
     * Scales with 200 and the width that keeps the aspect ratio at that height, using integer
     * math: a 4000×3000 image gives 4000*200/3000 = 266. The bundled preview drawable is scaled
     * the same way and passed to ImageUpdateRunnable on the main thread. A source height of 0
     * throws ArithmeticException.
     */
    fun loadPreviewBitmap(originalBitmap: Bitmap) {
        previewBitmap =
                BitmapUtils.scaleBitmap(originalBitmap, false, 200, originalBitmap.width * 200 / originalBitmap.height);
        val holder = ImageResult<Bitmap>();
        holder.value = BitmapFactory.decodeResource(this.resources, vhs.nice.beauty.camera.R.drawable.lookup_preview_normal);
        // If decodeResource returns null, the !! on this line throws.
        holder.value = BitmapUtils.scaleBitmap(holder.value, false, 200, holder.value?.width!! * 200 / holder.value!!.height);
        runOnUiThread(ImageUpdateRunnable(this, holder))
    }

    /**
     * Makes this activity the FilterDelegate of all ten adjust container views, so they can call
     * its delegate methods such as getFilterConfig and getImageGlView.
     */
    fun setupFilterDelegates() {
        findViewById<AdjustNormalFilterContainerView>(R.id.normalAdjustView).setFilterDelegate(this);
        findViewById<AdjustColorMulFilterContainerView>(R.id.colormulAdjustView).setFilterDelegate(this);
        findViewById<AdjustColorBalanceFilterContainerView>(R.id.colorbalanceAdjustView).setFilterDelegate(this);
        findViewById<AdjustColorlevelGammaFilterContainerView>(R.id.colorlevelAdjustView).setFilterDelegate(this);
        findViewById<AdjustWhitebalanceFilterContainerView>(R.id.whitebalanceAdjustView).setFilterDelegate(this);
        findViewById<AdjustShadowHighlightFilterContainerView>(R.id.shadowhighlightAdjustView).setFilterDelegate(this);
        findViewById<AdjustHSLFilterContainerView>(R.id.hslAdjustView).setFilterDelegate(this);
        findViewById<AdjustHSVFilterContainerView>(R.id.hsvAdjustView).setFilterDelegate(this);
        findViewById<AdjustVignetteFilterContainerView>(R.id.vignetteAdjustView).setFilterDelegate(this);
        findViewById<AdjustHazeFilterContainerView>(R.id.hazeAdjustView).setFilterDelegate(this);
    }

    /**
     * Shows the one adjust view that handles filterType and hides the rest. Six basic types share
     * the normal view, which is told which type it is editing; the other views get refresh
     * instead. The second container's translationY is reset to 0 first. A type with no view, such
     * as FILTER_LOOKUP, hides all of them.
     */
    fun showAdjustContainer(filterType: FilterType) {
        currentFilterType = filterType;
        findViewById<FrameLayout>(R.id.filterlistsecondcontainerview).setTranslationY(0f);
        if (filterType == FilterType.EXPOSURE || filterType == FilterType.BRIGHTNESS || filterType == FilterType.HUE || filterType == FilterType.BLUR || filterType == FilterType.SHARPEN || filterType == FilterType.CONTRAST) {
            findViewById<AdjustNormalFilterContainerView>(R.id.normalAdjustView).setVisibility(View.VISIBLE);
            findViewById<AdjustNormalFilterContainerView>(R.id.normalAdjustView).setCurrentFilterInfo(filterType);
        } else {
            findViewById<AdjustNormalFilterContainerView>(R.id.normalAdjustView).setVisibility(View.GONE);
        }
        if (filterType == FilterType.VIGNETTE) {
            findViewById<AdjustVignetteFilterContainerView>(R.id.vignetteAdjustView).setVisibility(View.VISIBLE);
            findViewById<AdjustVignetteFilterContainerView>(R.id.vignetteAdjustView).refresh();
        } else {
            findViewById<AdjustVignetteFilterContainerView>(R.id.vignetteAdjustView).setVisibility(View.GONE);
        }
        if (filterType == FilterType.COLORLEVEL) {
            findViewById<AdjustColorlevelGammaFilterContainerView>(R.id.colorlevelAdjustView).setVisibility(View.VISIBLE);
            findViewById<AdjustColorlevelGammaFilterContainerView>(R.id.colorlevelAdjustView).refresh();
        } else {
            findViewById<AdjustColorlevelGammaFilterContainerView>(R.id.colorlevelAdjustView).setVisibility(View.GONE);
        }
        if (filterType == FilterType.COLORBALANCE) {
            findViewById<AdjustColorBalanceFilterContainerView>(R.id.colorbalanceAdjustView).setVisibility(View.VISIBLE);
            findViewById<AdjustColorBalanceFilterContainerView>(R.id.colorbalanceAdjustView).refresh();
        } else {
            findViewById<AdjustColorBalanceFilterContainerView>(R.id.colorbalanceAdjustView).setVisibility(View.GONE);
        }

        if (filterType == FilterType.WHITEBALNACE) {
            findViewById<AdjustWhitebalanceFilterContainerView>(R.id.whitebalanceAdjustView).setVisibility(View.VISIBLE);
            findViewById<AdjustWhitebalanceFilterContainerView>(R.id.whitebalanceAdjustView).refresh();
        } else {
            findViewById<AdjustWhitebalanceFilterContainerView>(R.id.whitebalanceAdjustView).setVisibility(View.GONE);
        }
        if (filterType == FilterType.COLORLEVEL) {
            findViewById<AdjustColorlevelGammaFilterContainerView>(R.id.colorlevelAdjustView).setVisibility(View.VISIBLE);
            findViewById<AdjustColorlevelGammaFilterContainerView>(R.id.colorlevelAdjustView).refresh();
        } else {
            findViewById<AdjustColorlevelGammaFilterContainerView>(R.id.colorlevelAdjustView).setVisibility(View.GONE);
        }
        if (filterType == FilterType.COLORM) {
            findViewById<AdjustColorMulFilterContainerView>(R.id.colormulAdjustView).setVisibility(View.VISIBLE);
            findViewById<AdjustColorMulFilterContainerView>(R.id.colormulAdjustView).refresh();
        } else {
            findViewById<AdjustColorMulFilterContainerView>(R.id.colormulAdjustView).setVisibility(View.GONE);
        }
        if (filterType == FilterType.HSL) {
            findViewById<AdjustHSLFilterContainerView>(R.id.hslAdjustView).setVisibility(View.VISIBLE);
            findViewById<AdjustHSLFilterContainerView>(R.id.hslAdjustView).refresh();
        } else {
            findViewById<AdjustHSLFilterContainerView>(R.id.hslAdjustView).setVisibility(View.GONE);
        }
        if (filterType == FilterType.HSV) {
            findViewById<AdjustHSVFilterContainerView>(R.id.hsvAdjustView).setVisibility(View.VISIBLE);
            findViewById<AdjustHSVFilterContainerView>(R.id.hsvAdjustView).refresh();
        } else {
            findViewById<AdjustHSVFilterContainerView>(R.id.hsvAdjustView).setVisibility(View.GONE);
        }
        if (filterType == FilterType.Shadowhighlight) {
            findViewById<AdjustShadowHighlightFilterContainerView>(R.id.shadowhighlightAdjustView).setVisibility(View.VISIBLE);
            findViewById<AdjustShadowHighlightFilterContainerView>(R.id.shadowhighlightAdjustView).refresh();
        } else {
            findViewById<AdjustShadowHighlightFilterContainerView>(R.id.shadowhighlightAdjustView).setVisibility(View.GONE);
        }
        if (filterType == FilterType.HAZE) {
            findViewById<AdjustHazeFilterContainerView>(R.id.hazeAdjustView).setVisibility(View.VISIBLE);
            findViewById<AdjustHazeFilterContainerView>(R.id.hazeAdjustView).refresh();
        } else {
            findViewById<AdjustHazeFilterContainerView>(R.id.hazeAdjustView).setVisibility(View.GONE);
        }
    }

    /**
     * Resets the bar, then sets min, max, default and step before the value, so the value is
     * placed within the new range. A type with no parameters leaves the bar as it was.
     */
    fun bindSeekBar(seekBar: TwoLineSeekBar, filterType: FilterType) {
        val filterParam = filterConfig.getFilterParams(filterType);

        if (filterParam != null) {
            seekBar.reset();
            seekBar.setRange(filterParam.minValue, filterParam.maxValue, filterParam.defaultValue, filterParam.step);
            seekBar.setValue(filterParam.value);
        }
    }

    /**
     * Shows the text with no timeout and without changing progressCount, so it stays until
     * hideProgressText runs.
     */
    fun updateProgressText(str: String) {
        val progressView = findViewById<TextView>(R.id.showProgressTextView);
        progressView.setText(str);
        ViewVisibility.show(progressView);
    }
    /**
     * A visible bar is hidden. A hidden one is first rebound to currentFilterType's range and
     * value, so it opens on whichever type was set last, not only lookup.
     */
    override fun toggleLookupSeekBar() {
        if (findViewById<NormalTwoLineSeekBar>(R.id.lookupfilterSeekBar).getVisibility() == View.VISIBLE) {
            ViewVisibility.hide(findViewById<NormalTwoLineSeekBar>(R.id.lookupfilterSeekBar));
            return;
        }
        bindSeekBar(findViewById<NormalTwoLineSeekBar>(R.id.lookupfilterSeekBar), currentFilterType)
        ViewVisibility.show(findViewById<NormalTwoLineSeekBar>(R.id.lookupfilterSeekBar));
    }

    /**
     * The GL view needs pause and resume forwarded from the activity. The shimmer on the
     * unlock-all button stops here and restarts in onResume.
     */
    public override fun onPause() {
        super.onPause();
        (findViewById<ImageGLSurfaceView>(R.id.imageFilterGlView)).onPause();
        // The progress dialog is dismissed only when it exists and is showing.
        if (progressDialog != null) {
            val dialog = progressDialog;
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        findViewById<ShimmerLayout>(R.id.shimmer_unlockall).stopShimmerAnimation()
    }

    public override fun onResume() {
        super.onResume()
        findViewById<ImageGLSurfaceView>(R.id.imageFilterGlView).onResume()
        findViewById<ShimmerLayout>(R.id.shimmer_unlockall).startShimmerAnimation()
    }


    public override fun onDestroy() {
        super.onDestroy()
    }

    override fun onBackPressed() {
        // The ad call comes before super, which finishes the activity.
        AdManager.instance.showAd(this);
        super.onBackPressed();
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded to the purchase view after the default handling.
        findViewById<AppPurchaseView>(R.id.apppurchaseview).onActivityResult(
                requestCode,
                resultCode,
                data
        )
    }


    /** What the editor's listeners and runnables reach it by. */
    companion object {
        /**
         * Each accessor takes the activity explicitly and is marked JvmStatic, so listener and
         * runnable classes can call it as a static method on the class.
         */
        @JvmStatic fun getFilterConfig(activity: ImageHandleActivity) = activity.filterConfig
        @JvmStatic fun getGlobalTime(activity: ImageHandleActivity) = activity.globalTime
        @JvmStatic fun getFilterType(activity: ImageHandleActivity) = activity.currentFilterType
        @JvmStatic fun setIntensity(activity: ImageHandleActivity, value: Float) { activity.intensity = value }
        @JvmStatic fun getLookupAdapter(activity: ImageHandleActivity) = activity.lookupAdapter
        @JvmStatic fun getGlitchAdapter(activity: ImageHandleActivity) = activity.glitchAdapter
        @JvmStatic fun hideProgressText(activity: ImageHandleActivity) = activity.hideProgressText()
        @JvmStatic fun updateProgressTextFromActivity(activity: ImageHandleActivity, text: String) = activity.updateProgressText(text)
        /**
         * Lets listeners route type button taps through the toggle logic of selectTypeButton.
         */
        @JvmStatic fun selectTypeButtonFromActivity(activity: ImageHandleActivity, button: FrameLayout?) = activity.selectTypeButton(button)
        /** One shown text has had its time; returns how many are still showing. */
        @JvmStatic fun countDownProgress(activity: ImageHandleActivity) = --activity.progressCount
    }
}
