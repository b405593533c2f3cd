package com.pelbezo.kunicam.view.adjustcontainer

import android.content.Context
import android.util.AttributeSet
import unnamed.AdjustConfig
import unnamed.FilterType
import galdevio.camera.com.commonlib.TwoLineSeekBar
import vhs.nice.beauty.camera.R

/**
 * HSL adjust panel
 *
 * Function: control hue, saturation and lightness
 */
class AdjustHSLFilterContainerView : AdjustFilterContainerBaseView {

    // Each bar's view id and the filter value it drives.
    private val items = arrayOf(
            R.id.hueAdjustView to FilterType.HSL_HUE,
            R.id.saturationAdjustView to FilterType.HSL_SATURATION,
            R.id.lightnessAdjustView to FilterType.HSL_LIGHTNESS
    )

    constructor(context: Context) : super(context) {
        inflateLayout(R.layout.adjust_container_view_hsl)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
        inflateLayout(R.layout.adjust_container_view_hsl)
    }

    override fun inflateLayout(layout: Int) {
        super.inflateLayout(layout)
        for ((id, _) in items) {
            findViewById<AdjustItemView>(id).seekBar.setOnSeekChangeListenerNew(this)
        }
    }

    override fun onSeekBarChanged(seekBar: TwoLineSeekBar?, value: Float, percent: Float) {
        super.onSeekBarChanged(seekBar, value, percent)
        val tag = seekBar?.tag
        if (tag is AdjustConfig) {
            applyFilterValue(tag.filterType, value)
        }
    }

    override fun refresh() {
        super.refresh()
        // Each bar is reset, given its value's range, then the stored value, and tagged with it.
        for ((id, type) in items) {
            val config = getFilterParams(type)
            with(findViewById<AdjustItemView>(id).seekBar) {
                reset()
                setRange(config.minValue, config.maxValue, config.defaultValue, config.step)
                setValue(config.value)
                tag = config
            }
        }
    }
}
