/*
 * Builds the white-balance adjust panel, with tint and temperature seekbars. Listeners are
 * attached once after inflation. refresh() loads each filter's params into its bar and tags the
 * bar with them. onSeekBarChanged then applies a dragged value to the filter named in the tag, and
 * bars not yet refreshed are ignored.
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
 * Whitebalance adjust panel
 *
 * Function: control whitebalance filter process
 */
class AdjustWhitebalanceFilterContainerView : AdjustFilterContainerBaseView {

    constructor(context: Context) : super(context) {
        inflateLayout(R.layout.adjust_container_view_whitebalance)
    }

    /**
     * Passes 0 as the default style attribute to the base, and then inflates the same layout as
     * the one-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
        inflateLayout(R.layout.adjust_container_view_whitebalance)
    }

    override fun inflateLayout(layout: Int) {
        super.inflateLayout(layout)

        // Set only here, once for each inflation, unlike the HSV and haze panels, which set the
        // listener on every refresh.
        findViewById<AdjustItemView>(ViewIds.tintItemView).seekBar.setOnSeekChangeListenerNew(this)
        findViewById<AdjustItemView>(ViewIds.temptureItemView).seekBar.setOnSeekChangeListenerNew(this)
    }

    /**
     * Only forwards to the base.
     */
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

    override fun refresh() {
        super.refresh()

        // Read without a null check.
        val tintConfig = getFilterParams(FilterType.Whitebalance_Tint)
        with(findViewById<AdjustItemView>(ViewIds.tintItemView).seekBar) {
            // Reset comes before setRange, and setValue after it, so the value is placed within
            // the new min, max and step.
            reset()
            setRange(
                    tintConfig.minValue,
                    tintConfig.maxValue,
                    tintConfig.defaultValue,
                    tintConfig.step
            )
            setValue(tintConfig.value)
            // Assigned after setValue, so a change reported during setValue still sees the earlier
            // tag.
            tag = tintConfig
        }
        // Same order for the temperature bar: reset, range, value, then tag.
        val temptureConfig = getFilterParams(FilterType.Whitebalance_Temp)
        with(findViewById<AdjustItemView>(ViewIds.temptureItemView).seekBar) {
            reset()
            setRange(
                    temptureConfig.minValue,
                    temptureConfig.maxValue,
                    temptureConfig.defaultValue,
                    temptureConfig.step
            )
            setValue(temptureConfig.value)
            tag = temptureConfig
        }
    }
}
