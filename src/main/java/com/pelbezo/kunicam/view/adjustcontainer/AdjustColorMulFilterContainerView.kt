/*
 * Binds the colour-multiply layout's red, green and blue bars to COLORM_R, COLORM_G and COLORM_B,
 * leaving all bar handling to AdjustBarsFilterContainerView.
 */
package com.pelbezo.kunicam.view.adjustcontainer

import android.content.Context
import android.util.AttributeSet
import unnamed.FilterType
import vhs.nice.beauty.camera.R

/**
 * Color multiply adjust panel
 *
 * Function: multiply the red, green and blue channels
 */
class AdjustColorMulFilterContainerView : AdjustBarsFilterContainerView {

    constructor(context: Context) : super(context, R.layout.adjust_container_view_colormul, bars())

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, R.layout.adjust_container_view_colormul, bars())
}

/**
 * File-private pairing of bar ids with filter values, built anew per view; each id must exist in
 * the colour-multiply layout.
 */
private fun bars() = arrayOf(
        R.id.redAdjustView to FilterType.COLORM_R,
        R.id.greenAdjustView to FilterType.COLORM_G,
        R.id.blueAdjustView to FilterType.COLORM_B
)
