/*
 * Builds the shadow and highlight adjust panel, with two seekbars. The listeners are attached once
 * in inflateLayout, and refresh() later loads each filter's params into its bar and sets them as
 * the bar's tag. Drag events then turn the tag into a filter update through onSeekBarChanged.
 * Until refresh has run, the bars carry no config tag, so moving them changes nothing.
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
 * Shadow and Highlight adjust panel
 *
 * Function: control highlight and shadow filter process
 */
class AdjustShadowHighlightFilterContainerView : AdjustFilterContainerBaseView {

    constructor(context: Context) : super(context) {
        inflateLayout(R.layout.adjust_container_view_shadowhightlight)
    }

    /**
     * Passes 0 as the default style attribute to the base, and then inflates the same layout as
     * the one-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
        inflateLayout(R.layout.adjust_container_view_shadowhightlight)
    }

    override fun inflateLayout(layout: Int) {
        super.inflateLayout(layout)

        // Listeners are set only here, not in refresh, so they are registered once for each
        // inflation.
        findViewById<AdjustItemView>(ViewIds.shadowItemView).seekBar.setOnSeekChangeListenerNew(this)
        findViewById<AdjustItemView>(ViewIds.highlightItemView).seekBar.setOnSeekChangeListenerNew(this)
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

        // This config is used without a null check.
        val shadowConfig = getFilterParams(FilterType.Shadowhighlight_Shadow)
        with(findViewById<AdjustItemView>(ViewIds.shadowItemView).seekBar) {
            // Reset runs before the new range, and the value is set only after the range, so the
            // value is placed within the new limits.
            reset()
            setRange(
                    shadowConfig.minValue,
                    shadowConfig.maxValue,
                    shadowConfig.defaultValue,
                    shadowConfig.step
            )
            setValue(shadowConfig.value)
            // The tag is assigned after setValue, so a change reported during setValue still sees
            // the earlier tag.
            tag = shadowConfig
        }
        // Same sequence as for shadow: reset, range, value, then tag.
        val highlightConfig = getFilterParams(FilterType.Shadowhighlight_Hightlight)
        with(findViewById<AdjustItemView>(ViewIds.highlightItemView).seekBar) {
            reset()
            setRange(
                    highlightConfig.minValue,
                    highlightConfig.maxValue,
                    highlightConfig.defaultValue,
                    highlightConfig.step
            )
            setValue(highlightConfig.value)
            tag = highlightConfig
        }
    }
}
