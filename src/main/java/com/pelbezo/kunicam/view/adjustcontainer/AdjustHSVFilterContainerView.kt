/*
 * Builds the HSV adjust panel, with six seekbars that each drive one HSV filter value and two tab
 * buttons that switch between an RGB group and a CMY group of those bars. Both constructors
 * inflate the layout, which selects the RGB tab and wires the tab clicks. refresh() calls
 * setupAdjustView for each bar; it looks up the bar's filter type, draws its gradient, fetches the
 * filter params and stores them as the bar's tag. onSeekBarChanged reads that tag back to learn
 * which filter to update, so a bar applies nothing until refresh has given it a non-null config.
 */
package com.pelbezo.kunicam.view.adjustcontainer

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import com.pelbezo.kunicam.view.AnimateButton
import unnamed.ViewVisibility
import unnamed.AdjustConfig
import unnamed.CmyItemClickListener
import unnamed.DensityUtils
import unnamed.FilterType
import unnamed.RgbItemClickListener
import unnamed.ViewIds
import galdevio.camera.com.commonlib.TwoLineSeekBar
import vhs.nice.beauty.camera.R

/**
 * HSV color filter adjust panel
 *
 * Function: control HSV filter's per-color values
 */
class AdjustHSVFilterContainerView : AdjustFilterContainerBaseView {

    constructor(context: Context) : super(context) {
        inflateLayout(R.layout.adjust_container_view_hsv)
    }

    /**
     * Passes 0 as the default style attribute to the base, and then inflates the same layout as
     * the one-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
        inflateLayout(R.layout.adjust_container_view_hsv)
    }

    override fun inflateLayout(layout: Int) {
        super.inflateLayout(layout)

        // Runs before the click listeners are attached, so the panel opens with the RGB group
        // shown, the CMY group hidden and the RGB button selected.
        updateButtonState(findViewById(ViewIds.rgbItemView))

        findViewById<AnimateButton>(ViewIds.rgbItemView).setOnClickListener(RgbItemClickListener(this))
        findViewById<AnimateButton>(ViewIds.cmyItemView).setOnClickListener(CmyItemClickListener(this))
    }

    override fun refresh() {
        super.refresh()

        // Each call handles one bar by itself, so the order of these six calls does not change the
        // result.
        setupAdjustView(findViewById(ViewIds.redAdjustView))
        setupAdjustView(findViewById(ViewIds.greenAdjustView))
        setupAdjustView(findViewById(ViewIds.blueAdjustView))
        setupAdjustView(findViewById(ViewIds.cyanAdjustView))
        setupAdjustView(findViewById(ViewIds.magentaAdjustView))
        setupAdjustView(findViewById(ViewIds.yellowAdjustView))
    }

    /**
     * Shows the group of the given button, hides the other group and deselects the other button,
     * then selects the given one. A button that is neither tab hides both groups and deselects
     * both tabs, but is still marked selected itself.
     */
    fun updateButtonState(button: AnimateButton) {
        if (findViewById<AnimateButton>(ViewIds.rgbItemView) == button) {
            ViewVisibility.show(findViewById<LinearLayout>(ViewIds.rgbSeekbarContainer))
        } else {
            ViewVisibility.hide(findViewById<LinearLayout>(ViewIds.rgbSeekbarContainer))
            findViewById<AnimateButton>(ViewIds.rgbItemView).isSelected = false
        }

        if (findViewById<AnimateButton>(ViewIds.cmyItemView) == button) {
            ViewVisibility.show(findViewById<LinearLayout>(ViewIds.cmySeekbarContainer))
        } else {
            ViewVisibility.hide(findViewById<LinearLayout>(ViewIds.cmySeekbarContainer))
            findViewById<AnimateButton>(ViewIds.cmyItemView).isSelected = false
        }
        button.isSelected = true
    }

    /**
     * Matches the view by identity against the six known bars to choose its filter type and
     * gradient, then binds the bar to that filter's current params.
     */
    fun setupAdjustView(view: AdjustItemView) {
        // Fallbacks for a view that matches none of the six: FILTER_NONE and an empty colour
        // array, which are still passed on below.
        var filterType = FilterType.FILTER_NONE
        var shaderColors = intArrayOf()

        if (view == findViewById<AdjustItemView>(ViewIds.redAdjustView)) {
            filterType = FilterType.HSV_RED

            // Three gradient stops: light grey, white, then the bar's own pure colour.
            shaderColors = intArrayOf(Color.parseColor("#e8e8e8"), Color.WHITE,
                    Color.RED)
        } else if (view == findViewById<AdjustItemView>(ViewIds.greenAdjustView)) {
            filterType = FilterType.HSV_GREEN

            shaderColors = intArrayOf(Color.parseColor("#e8e8e8"), Color.WHITE,
                    Color.GREEN)
        } else if (view == findViewById<AdjustItemView>(ViewIds.blueAdjustView)) {
            filterType = FilterType.HSV_BLUE

            shaderColors = intArrayOf(Color.parseColor("#e8e8e8"), Color.WHITE,
                    Color.BLUE)
        } else if (view == findViewById<AdjustItemView>(ViewIds.cyanAdjustView)) {
            filterType = FilterType.HSV_CYAN

            shaderColors = intArrayOf(Color.parseColor("#e8e8e8"), Color.WHITE,
                    Color.CYAN)
        } else if (view == findViewById<AdjustItemView>(ViewIds.yellowAdjustView)) {
            filterType = FilterType.HSV_YELLOW

            shaderColors = intArrayOf(Color.parseColor("#e8e8e8"), Color.WHITE,
                    Color.YELLOW)
        } else if (view == findViewById<AdjustItemView>(ViewIds.magentaAdjustView)) {
            filterType = FilterType.HSV_MEGENTA

            shaderColors = intArrayOf(Color.parseColor("#e8e8e8"), Color.WHITE,
                    Color.MAGENTA)
        }

        // The cast throws ClassCastException if the view's context is not an Activity.
        val activity = context as Activity
        val displayWidth = DensityUtils.getDisplayMetrics(activity).widthPixels
        // The gradient spans the screen width less 140 dp. For example, if dpToPx gives 420 px for
        // 140 dp, a 1080 px wide screen yields 1080 - 420 = 660 px.
        val shaderWidth = displayWidth - DensityUtils.dpToPx(context, 140F)

        view.seekBar.setShaderColors(
                shaderWidth,
                shaderColors,
                null
        )
        // The line colour has zero alpha.
        view.seekBar.setLineColor("#00000000")
        // The listener is set before setValue and the tag only after it, so any change the bar
        // reports during setValue still sees its earlier tag, or none.
        view.seekBar.setOnSeekChangeListenerNew(this)
        val config = getFilterParams(filterType)
        // When no config is found, the range, value and tag stay as they were.
        if (config != null) {
            view.seekBar.reset()
            view.seekBar.setRange(
                    config.minValue,
                    config.maxValue,
                    config.defaultValue,
                    config.step
            )
            view.seekBar.setValue(config.value)
            // The tag is the only link from a bar back to its filter type, which onSeekBarChanged
            // relies on.
            view.seekBar.tag = config
        }
    }

    /**
     * Adds nothing to the base behaviour.
     */
    override fun onSeekBarReleased(seekBar: TwoLineSeekBar?, value: Float, percent: Float) {
        super.onSeekBarReleased(seekBar, value, percent)
    }

    override fun onSeekBarChanged(seekBar: TwoLineSeekBar?, value: Float, percent: Float) {
        super.onSeekBarChanged(seekBar, value, percent)
        // Only the value is applied, and percent is ignored. A null seekBar, or a bar with no
        // AdjustConfig tag, changes nothing.
        val tag = seekBar?.tag
        if (tag is AdjustConfig) {
            applyFilterValue(tag.filterType, value)
        }
    }

    companion object {
        /**
         * Lets callers, Java callers included, switch tabs on a given panel. It is the same as
         * calling updateButtonState.
         */
        @JvmStatic
        fun selectButton(view: AdjustHSVFilterContainerView, button: AnimateButton) {
            view.updateButtonState(button)
        }
    }

}
