package com.pelbezo.kunicam.view.adjustcontainer

import android.content.Context
import android.util.AttributeSet
import unnamed.AdjustConfig
import unnamed.FilterType
import galdevio.camera.com.commonlib.TwoLineSeekBar
import vhs.nice.beauty.camera.R

/**
 * Color multiply adjust panel
 *
 * Function: multiply the red, green and blue channels
 */
class AdjustColorMulFilterContainerView : AdjustFilterContainerBaseView {

    // Each bar's view id and the filter value it drives.
    private val items = arrayOf(
            R.id.redAdjustView to FilterType.COLORM_R,
            R.id.greenAdjustView to FilterType.COLORM_G,
            R.id.blueAdjustView to FilterType.COLORM_B
    )

    constructor(context: Context) : super(context) {
        inflateLayout(R.layout.adjust_container_view_colormul)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
        inflateLayout(R.layout.adjust_container_view_colormul)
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
