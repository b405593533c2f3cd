package com.pelbezo.kunicam.view.adjustcontainer

import android.content.Context
import android.util.AttributeSet
import unnamed.AdjustConfig
import unnamed.FilterType
import galdevio.camera.com.commonlib.TwoLineSeekBar
import vhs.nice.beauty.camera.R

/**
 * Color level adjust panel
 *
 * Function: control the dark and light levels and the gamma
 */
class AdjustColorlevelGammaFilterContainerView : AdjustFilterContainerBaseView {

    // Each bar's view id and the filter value it drives.
    private val items = arrayOf(
            R.id.darkAdjustView to FilterType.COLORLEVEL_DARK,
            R.id.lightAdjustView to FilterType.COLORLEVEL_LIGHT,
            R.id.gammaAdjustView to FilterType.COLORLEVEL_GAMMA
    )

    constructor(context: Context) : super(context) {
        inflateLayout(R.layout.adjust_container_view_colorlevel)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
        inflateLayout(R.layout.adjust_container_view_colorlevel)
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
