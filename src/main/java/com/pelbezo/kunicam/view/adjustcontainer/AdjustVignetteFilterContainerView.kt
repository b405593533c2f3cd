/*
 * Builds the vignette adjust panel, with a range bar and a low bar. Listeners are attached once
 * when the layout is inflated. Each refresh() reloads both bars' range and value from the filter
 * params and tags each bar with its config. onSeekBarChanged turns a drag on a tagged bar into an
 * update of that bar's vignette filter.
 */
package com.pelbezo.kunicam.view.adjustcontainer

import android.content.Context
import android.util.AttributeSet
import unnamed.AdjustConfig
import unnamed.FilterType
import unnamed.ViewIds
import galdevio.camera.com.commonlib.TwoLineSeekBar
import vhs.nice.beauty.camera.R

/**
 * Vignette adjust panel
 *
 * Function: control vignette filter process
 */
class AdjustVignetteFilterContainerView : AdjustFilterContainerBaseView {

    constructor(context: Context) : super(context) {
        inflateLayout(R.layout.adjust_container_view_vignette)
    }

    /**
     * Passes 0 as the default style attribute to the base, and then inflates the same layout as
     * the one-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
        inflateLayout(R.layout.adjust_container_view_vignette)
    }

    override fun inflateLayout(layout: Int) {
        super.inflateLayout(layout)

        // Registered once here rather than in refresh, so refreshing again does not set the
        // listeners again.
        findViewById<AdjustItemView>(ViewIds.rangeItemView).seekBar.setOnSeekChangeListenerNew(this)
        findViewById<AdjustItemView>(ViewIds.lowItemView).seekBar.setOnSeekChangeListenerNew(this)
    }

    override fun onSeekBarReleased(seekBar: TwoLineSeekBar?, value: Float, percent: Float) {
        super.onSeekBarReleased(seekBar, value, percent)
    }

    override fun onSeekBarChanged(seekBar: TwoLineSeekBar?, value: Float, percent: Float) {
        super.onSeekBarChanged(seekBar, value, percent)
        // The filter takes the value, and percent is ignored. A null bar or an untagged bar
        // changes nothing.
        val tag = seekBar?.tag
        if (tag is AdjustConfig) {
            applyFilterValue(tag.filterType, value)
        }
    }

    /**
     * Only forwards to the base.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
    }

    override fun refresh() {
        super.refresh()

        // Read without a null check.
        val rangeConfig = getFilterParams(FilterType.VIGNETTE_RANGE)
        with(findViewById<AdjustItemView>(ViewIds.rangeItemView).seekBar) {
            // Reset first, then the range, then the value, so the value is placed against the new
            // min, max and step.
            reset()
            setRange(
                    rangeConfig.minValue,
                    rangeConfig.maxValue,
                    rangeConfig.defaultValue,
                    rangeConfig.step
            )
            setValue(rangeConfig.value)
            // Assigned after setValue, so a change reported during setValue still finds the
            // previous tag.
            tag = rangeConfig
        }
        // The low bar follows the same sequence: reset, range, value, tag.
        val lowConfig = getFilterParams(FilterType.VIGNETTE_LOW)
        with(findViewById<AdjustItemView>(ViewIds.lowItemView).seekBar) {
            reset()
            setRange(
                    lowConfig.minValue,
                    lowConfig.maxValue,
                    lowConfig.defaultValue,
                    lowConfig.step
            )
            setValue(lowConfig.value)
            tag = lowConfig
        }
    }
}
