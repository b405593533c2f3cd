/*
 * Builds the haze adjust panel, with a colour tab for red, green and blue bars and an intensity
 * tab for the distance and slope bars. Both constructors inflate the layout, which selects the
 * colour tab first and wires both tab clicks. refresh() binds all five bars through
 * setupAdjustView, which stores each filter's params as the bar's tag. onSeekBarChanged uses that
 * tag to apply the dragged value to the matching haze filter.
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
import unnamed.ColorItemClickListener
import unnamed.DensityUtils
import unnamed.FilterType
import unnamed.IntensityItemClickListener
import unnamed.ViewIds
import galdevio.camera.com.commonlib.TwoLineSeekBar
import vhs.nice.beauty.camera.R

/**
 * Haze color filter adjust panel
 *
 * Function: control haze filter's color and process
 */
class AdjustHazeFilterContainerView : AdjustFilterContainerBaseView {

    constructor(context: Context) : super(context) {
        inflateLayout(R.layout.adjust_container_view_haze)
    }

    /**
     * Passes 0 as the default style attribute to the base, and then inflates the same layout as
     * the one-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
        inflateLayout(R.layout.adjust_container_view_haze)
    }

    override fun inflateLayout(layout: Int) {
        super.inflateLayout(layout)

        // Runs before the listeners are attached, so the colour group starts visible and the
        // intensity group starts hidden.
        updateButtonState(findViewById(ViewIds.colorItemView))

        findViewById<AnimateButton>(ViewIds.intensityItemView).setOnClickListener(IntensityItemClickListener(this))
        findViewById<AnimateButton>(ViewIds.colorItemView).setOnClickListener(ColorItemClickListener(this))
    }

    override fun refresh() {
        super.refresh()

        // The five calls do not depend on one another, and each one rebinds its bar from the
        // current filter params.
        setupAdjustView(findViewById(ViewIds.redAdjustView))
        setupAdjustView(findViewById(ViewIds.greenAdjustView))
        setupAdjustView(findViewById(ViewIds.blueAdjustView))
        setupAdjustView(findViewById(ViewIds.distanceAdjustView))
        setupAdjustView(findViewById(ViewIds.slopeAdjustView))
    }

    /**
     * Shows the group of the given button and hides the other group, deselecting its button, then
     * marks the given button selected. A button matching neither tab hides both groups.
     */
    fun updateButtonState(button: AnimateButton) {
        if (findViewById<AnimateButton>(ViewIds.colorItemView) == button) {
            ViewVisibility.show(findViewById<LinearLayout>(ViewIds.colorSeekbarContainer))
        } else {
            ViewVisibility.hide(findViewById<LinearLayout>(ViewIds.colorSeekbarContainer))
            findViewById<AnimateButton>(ViewIds.colorItemView).isSelected = false
        }

        if (findViewById<AnimateButton>(ViewIds.intensityItemView) == button) {
            ViewVisibility.show(findViewById<LinearLayout>(ViewIds.intensitySeekbarContainer))
        } else {
            ViewVisibility.hide(findViewById<LinearLayout>(ViewIds.intensitySeekbarContainer))
            findViewById<AnimateButton>(ViewIds.intensityItemView).isSelected = false
        }
        button.isSelected = true
    }

    /**
     * Chooses the filter type by comparing the view's identity with the five known bars. Only the
     * three colour bars get a gradient.
     */
    fun setupAdjustView(view: AdjustItemView) {
        var filterType = FilterType.FILTER_NONE
        // An empty colour array means the bar keeps its own look: distance, slope and any
        // unmatched view skip the shader block below.
        var shaderColors = intArrayOf()
        if (view == findViewById<AdjustItemView>(ViewIds.redAdjustView)) {
            filterType = FilterType.HAZE_R

            // Two stops, from transparent to the channel colour.
            shaderColors = intArrayOf(Color.TRANSPARENT,
                    Color.RED)
        } else if (view == findViewById<AdjustItemView>(ViewIds.greenAdjustView)) {
            filterType = FilterType.HAZE_G
            shaderColors = intArrayOf(Color.TRANSPARENT,
                    Color.GREEN)
        } else if (view == findViewById<AdjustItemView>(ViewIds.blueAdjustView)) {
            filterType = FilterType.HAZE_B
            shaderColors = intArrayOf(Color.TRANSPARENT,
                    Color.BLUE)
        } else if (view == findViewById<AdjustItemView>(ViewIds.distanceAdjustView)) {
            // No colours are set here, so this bar and the slope bar are not tinted.
            filterType = FilterType.HAZE_DISTANCE
        } else if (view == findViewById<AdjustItemView>(ViewIds.slopeAdjustView)) {
            filterType = FilterType.HAZE_SLOPE
        }

        if (shaderColors.isNotEmpty()) {
            // The cast throws ClassCastException if the context is not an Activity.
            val activity = context as Activity
            val displayWidth = DensityUtils.getDisplayMetrics(activity).widthPixels
            // Uses a 130 dp margin. If dpToPx gives 390 px, as at density 3, a 1080 px screen
            // leaves a 690 px gradient.
            val shaderWidth = displayWidth - DensityUtils.dpToPx(context, 130F)

            view.seekBar.setShaderColors(
                    shaderWidth,
                    shaderColors,
                    null
            )
            // The line colour has zero alpha.
            view.seekBar.setLineColor("#00000000")
        }

        // The listener is attached before the tag is assigned, so a change reported during
        // setValue finds the previous tag, or none.
        view.seekBar.setOnSeekChangeListenerNew(this)
        val config = getFilterParams(filterType)
        // A null config, such as one for FILTER_NONE, leaves the range, value and tag untouched.
        if (config != null) {
            view.seekBar.reset()
            view.seekBar.setRange(
                    config.minValue,
                    config.maxValue,
                    config.defaultValue,
                    config.step
            )
            view.seekBar.setValue(config.value)
            // onSeekBarChanged reads this tag to pick the haze filter to update.
            view.seekBar.tag = config
        }
    }

    /**
     * Only forwards to the base.
     */
    override fun onSeekBarReleased(seekBar: TwoLineSeekBar?, value: Float, percent: Float) {
        super.onSeekBarReleased(seekBar, value, percent)
    }

    override fun onSeekBarChanged(seekBar: TwoLineSeekBar?, value: Float, percent: Float) {
        super.onSeekBarChanged(seekBar, value, percent)
        // Only the value is applied, and percent is ignored. Untagged bars change nothing.
        val tag = seekBar?.tag
        if (tag is AdjustConfig) {
            applyFilterValue(tag.filterType, value)
        }
    }

    companion object {
        @JvmStatic
        fun selectButton(view: AdjustHazeFilterContainerView, button: AnimateButton) {
            view.updateButtonState(button)
        }
    }

}
