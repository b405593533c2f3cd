/*
 * Binds the colour-balance layout's red, green and blue bars to COLORBALANCE_R, COLORBALANCE_G and
 * COLORBALANCE_B; reading, tagging and applying the values all come from
 * AdjustBarsFilterContainerView.
 */
package com.pelbezo.kunicam.view.adjustcontainer

import android.content.Context
import android.util.AttributeSet
import unnamed.FilterType
import vhs.nice.beauty.camera.R

/**
 * Color balance adjust panel
 *
 * Function: shift the red, green and blue balance
 */
class AdjustColorBalanceFilterContainerView : AdjustBarsFilterContainerView {

    constructor(context: Context) : super(context, R.layout.adjust_container_view_colorbalance, bars())

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, R.layout.adjust_container_view_colorbalance, bars())
}

/**
 * Private to this file, so every panel file can have its own bars(); a new array is built for each
 * constructed view, and each id must exist in the colour-balance layout.
 */
private fun bars() = arrayOf(
        R.id.redAdjustView to FilterType.COLORBALANCE_R,
        R.id.greenAdjustView to FilterType.COLORBALANCE_G,
        R.id.blueAdjustView to FilterType.COLORBALANCE_B
)
