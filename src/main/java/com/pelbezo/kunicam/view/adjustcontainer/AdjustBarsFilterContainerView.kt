/*
 * Base for adjust panels with one seek bar per filter value; subclasses pass their layout and an
 * array pairing each bar's view id with its FilterType. After inflation every bar reports to this
 * view. refresh loads each bar from the stored filter params and tags it with them, and a bar
 * change applies its value to the filter type in that tag.
 */
package com.pelbezo.kunicam.view.adjustcontainer

import android.content.Context
import android.util.AttributeSet
import unnamed.AdjustConfig
import unnamed.FilterType
import galdevio.camera.com.commonlib.TwoLineSeekBar

/**
 * An adjust panel of bars, each driving one filter value: the colour balance, colour multiply,
 * colour level and HSL panels.
 */
open class AdjustBarsFilterContainerView : AdjustFilterContainerBaseView {

    // Each bar's view id and the filter value it drives.
    private val items: Array<Pair<Int, FilterType>>

    constructor(context: Context, layout: Int, items: Array<Pair<Int, FilterType>>) : super(context) {
        // items must be set before inflateLayout, because the override walks it to wire each bar.
        this.items = items
        inflateLayout(layout)
    }

    constructor(context: Context, attrs: AttributeSet, layout: Int, items: Array<Pair<Int, FilterType>>) : super(context, attrs, 0) {
        this.items = items
        inflateLayout(layout)
    }

    override fun inflateLayout(layout: Int) {
        super.inflateLayout(layout)
        for ((id, _) in items) {
            // Every id in items must name an AdjustItemView in the inflated layout.
            findViewById<AdjustItemView>(id).seekBar.setOnSeekChangeListenerNew(this)
        }
    }

    override fun onSeekBarChanged(seekBar: TwoLineSeekBar?, value: Float, percent: Float) {
        super.onSeekBarChanged(seekBar, value, percent)
        val tag = seekBar?.tag
        // Until refresh has tagged a bar, its tag is not an AdjustConfig, so its changes reach
        // only the superclass.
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
