/*
 * Binds the colour-level layout's dark, light and gamma bars to the COLORLEVEL_DARK,
 * COLORLEVEL_LIGHT and COLORLEVEL_GAMMA values; the shared base does the rest.
 */
package com.pelbezo.kunicam.view.adjustcontainer

import android.content.Context
import android.util.AttributeSet
import unnamed.FilterType
import vhs.nice.beauty.camera.R

/**
 * Color level adjust panel
 *
 * Function: control the dark and light levels and the gamma
 */
class AdjustColorlevelGammaFilterContainerView : AdjustBarsFilterContainerView {

    constructor(context: Context) : super(context, R.layout.adjust_container_view_colorlevel, bars())

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, R.layout.adjust_container_view_colorlevel, bars())
}

/**
 * File-private, built for each new view; the three ids must exist in the colour-level layout, or
 * wiring the bars fails.
 */
private fun bars() = arrayOf(
        R.id.darkAdjustView to FilterType.COLORLEVEL_DARK,
        R.id.lightAdjustView to FilterType.COLORLEVEL_LIGHT,
        R.id.gammaAdjustView to FilterType.COLORLEVEL_GAMMA
)
