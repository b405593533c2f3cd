/*
 * Adjust panel for a collage photo. Four tabs retarget one shared normal panel; there is also a
 * light-leak list with its type button, a lomo-mask type button, and two bars for leak and mask
 * strength. The CollageFilterHolder given to setFilterDelegate goes to the inner panel as well as
 * to the base, and onFilterChanged reloads the tab, bars and type buttons from it. Bar moves apply
 * their value through applyFilter, once while dragging and once on release. Views are looked up
 * once and cached by id.
 */
package com.zaltevan.activity.commonview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toast;

import com.ixrolin.view.AnimateButton;
import com.ixrolin.view.adjustcontainer.AdjustFilterContainerBaseView;
import com.ixrolin.view.adjustcontainer.AdjustItemView;
import com.ixrolin.view.adjustcontainer.AdjustNormalFilterContainerView;

import java.util.HashMap;

import galdevio.camera.com.commonlib.TwoLineSeekBar;
import galdevio.camera.com.commonlib.view.TypeBtnRecylerView;
import unnamed.AdEligibility;
import unnamed.FilterListAdapter;
import unnamed.CollageFilterHolder;
import unnamed.FilterFactory;
import unnamed.FilterItem;
import unnamed.FilterItemClickListener;
import unnamed.FilterParams;
import unnamed.FilterType;
import unnamed.GroupFilterConfig;
import unnamed.LeakTypeClickListener;
import unnamed.LomoMaskClickListener;
import vhs.nice.beauty.camera.R;

/**
 * The collage's adjust panel: tabs that pick the tool of the one-slider panel, the light leaks with
 * their blend-type button and strength, and the lomo mask's type button and strength.
 */
public class TCollageAdjustContainerView extends AdjustFilterContainerBaseView implements FilterItemClickListener {
    /**
     * Index i here pairs with tabIds[i] in the constructor, so both orders must match.
     */
    public static final FilterType[] TAB_TYPES = {FilterType.BRIGHTNESS, FilterType.CONTRAST,
            FilterType.EXPOSURE, FilterType.SHARPEN};

    /**
     * Also caches null results, since the check is containsKey and not the stored value.
     */
    public final HashMap<Integer, View> viewCache = new HashMap<>();
    /**
     * Sized from TAB_TYPES, so every tab index is also a valid TAB_TYPES index.
     */
    public final AnimateButton[] tabs = new AnimateButton[TAB_TYPES.length];
    public final AdjustNormalFilterContainerView normalView;
    public final AdjustItemView leakItemView;
    public final AdjustItemView lomoItemView;

    public TCollageAdjustContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout must be inflated before any getCachedView call below, or the cache would
        // store nulls.
        inflateLayout(R.layout.view_collage_adjust_container);
        normalView = (AdjustNormalFilterContainerView) getCachedView(R.id.adjustNormalView);
        int[] tabIds = {R.id.tabBrightness, R.id.tabContrast, R.id.tabExposure, R.id.tabSharpen};
        for (int i = 0; i < tabs.length; i++) {
            // A copy of i that the anonymous listener can capture, since the loop variable
            // changes.
            final int tab = i;
            tabs[i] = (AnimateButton) getCachedView(tabIds[i]);
            tabs[i].setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(tab);
                }
            });
        }
        TypeBtnRecylerView leaks = (TypeBtnRecylerView) getCachedView(R.id.leaklistcontianer);
        leaks.typeButton.setOnClickListener(new LeakTypeClickListener(this));
        // Unlike the camera screen's lists, this list uses a plain horizontal LinearLayoutManager.
        leaks.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        FilterListAdapter leakAdapter = new FilterListAdapter(FilterFactory.getFilterList(FilterType.LightLeak), false);
        leakAdapter.setListener(this);
        leaks.recyclerView.setAdapter(leakAdapter);
        ((TypeBtnRecylerView) getCachedView(R.id.lomomaskcontianer)).typeButton.setOnClickListener(new LomoMaskClickListener(this));
        leakItemView = (AdjustItemView) getCachedView(R.id.leakItemView);
        // The tags tell the shared onSeekBarChanged which filter type each bar drives; the casts
        // there need every bar reporting here to carry a FilterType tag.
        leakItemView.seekBar.setTag(FilterType.LightLeak);
        lomoItemView = (AdjustItemView) getCachedView(R.id.lomoItemView);
        lomoItemView.seekBar.setTag(FilterType.MASKILTER);
    }

    /**
     * Static accessor that lets the type-button listeners reach the protected holder.
     */
    public static CollageFilterHolder getFilterTarget(TCollageAdjustContainerView view) {
        return view.filterDelegate;
    }

    /**
     * The first call for an id looks the view up and stores it; later calls return the stored view
     * without searching again.
     */
    public View getCachedView(int id) {
        if (!viewCache.containsKey(id)) {
            viewCache.put(id, findViewById(id));
        }
        return viewCache.get(id);
    }

    /** The filter whose types the buttons show: the photo's, else the first of the list. */
    public GroupFilterConfig getGaldevioGroupFilter() {
        // Returns null when there is no holder, or when it has neither a group filter nor a
        // non-empty list; callers must check.
        if (filterDelegate == null) {
            return null;
        }
        if (filterDelegate.getGroupFilter() != null) {
            return filterDelegate.getGroupFilter();
        }
        return filterDelegate.getFilterList() == null || filterDelegate.getFilterList().isEmpty()
                ? null : filterDelegate.getFilterList().get(0);
    }

    public void selectTab(int tab) {
        for (int i = 0; i < tabs.length; i++) {
            // Exactly one tab ends up selected.
            tabs[i].setSelected(i == tab);
        }
        // tab must be 0 to 3; any other index throws on the array access.
        normalView.setCurrentFilterInfo(TAB_TYPES[tab]);
    }

    @Override
    public void setFilterDelegate(CollageFilterHolder holder) {
        // The inner panel gets the same holder, so tab changes act on the same filter as this
        // panel.
        normalView.setFilterDelegate(holder);
        super.setFilterDelegate(holder);
    }

    /** Shows the new filter's values and types. */
    @Override
    public void onFilterChanged() {
        // Each new filter starts on the first tab, brightness.
        selectTab(0);
        for (AdjustItemView item : new AdjustItemView[]{leakItemView, lomoItemView}) {
            FilterParams params = getFilterValues((FilterType) item.seekBar.getTag());
            item.seekBar.setOnSeekChangeListenerNew(this);
            // The range is set before the value, so the value is placed in the new filter's range
            // rather than the old one.
            item.seekBar.setRange(params.minValue, params.maxValue, params.defaultValue, params.step);
            item.seekBar.setValue(params.value);
        }
        GroupFilterConfig filter = getGaldevioGroupFilter();
        // With no filter the type buttons keep their old text.
        if (filter != null) {
            ((TypeBtnRecylerView) getCachedView(R.id.leaklistcontianer)).typeButton.setText(filter.getLightleakTypeName().toUpperCase());
            ((TypeBtnRecylerView) getCachedView(R.id.lomomaskcontianer)).typeButton.setText(filter.getLomomaskTypeName().toUpperCase());
        }
    }

    @Override
    public void onSeekBarChanged(TwoLineSeekBar seekBar, float value, float percent) {
        super.onSeekBarChanged(seekBar, value, percent);
        // Applied with false while dragging; onSeekBarReleased applies the final value with true.
        applyFilter((FilterType) seekBar.getTag(), value, false);
    }

    @Override
    public void onSeekBarReleased(TwoLineSeekBar seekBar, float value, float percent) {
        super.onSeekBarReleased(seekBar, value, percent);
        applyFilter((FilterType) seekBar.getTag(), value, true);
    }

    /**
     * A light leak chosen from the list goes into the filter, which is rendered again; a locked
     * one that is neither bought nor unlocked is refused.
     */
    @Override
    public void onFilterInfoChanged(FilterItem item, int index) {
        if (item.isLocked() && !AdEligibility.isFilterUnlocked(getContext(), item.getKey(), item.getPurchaseId())) {
            // Unlike the camera screen, which ignores a locked item silently, this panel shows a
            // short "Locked" toast.
            Toast.makeText(getContext(), "Locked", Toast.LENGTH_SHORT).show();
            return;
        }
        GroupFilterConfig filter = getGaldevioGroupFilter();
        if (filter != null) {
            filter.setLightLeak(item.getResourceName());
            // The holder is marked modified only when a filter was found to change.
            filterDelegate.setModified(true);
        }
    }

    @Override
    public void toggleLookupSeekBar() {
    }
}
