/*
 * Binds the HSL layout's hue, saturation and lightness bars to HSL_HUE, HSL_SATURATION and
 * HSL_LIGHTNESS through AdjustBarsFilterContainerView.
 */
package com.pelbezo.kunicam.view.adjustcontainer

import android.content.Context
import android.util.AttributeSet
import unnamed.FilterType
import vhs.nice.beauty.camera.R

/**
 * HSL adjust panel
 *
 * Function: control hue, saturation and lightness
 */
class AdjustHSLFilterContainerView : AdjustBarsFilterContainerView {

    constructor(context: Context) : super(context, R.layout.adjust_container_view_hsl, bars())

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, R.layout.adjust_container_view_hsl, bars())
}

/**
 * File-private pairing of each bar id with its filter value, rebuilt per view; the ids must exist
 * in the HSL layout.
 */
private fun bars() = arrayOf(
        R.id.hueAdjustView to FilterType.HSL_HUE,
        R.id.saturationAdjustView to FilterType.HSL_SATURATION,
        R.id.lightnessAdjustView to FilterType.HSL_LIGHTNESS
)
