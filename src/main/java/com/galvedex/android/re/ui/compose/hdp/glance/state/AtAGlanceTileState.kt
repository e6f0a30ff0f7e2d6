package com.galvedex.android.re.ui.compose.hdp.glance.state

import androidx.annotation.DrawableRes

/**
 * One at-a-glance tile of this package's builders: its icon and the text read out for it.
 */
data class AtAGlanceTileState(
    @DrawableRes val albumArtDrawableId: Int,
    val albumArtContentDescription: String,
)
