package com.galvedex.android.showcase.domain

import androidx.annotation.ColorRes

/**
 * The colours a highlighted room is drawn in on the floor plan map.
 */
data class HighlightColor(
    @ColorRes val primaryColorRes: Int,
    @ColorRes val secondaryColorRes: Int,
)
