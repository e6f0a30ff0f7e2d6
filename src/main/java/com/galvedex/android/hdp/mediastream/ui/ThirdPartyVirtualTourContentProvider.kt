package com.galvedex.android.hdp.mediastream.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Draws a third-party virtual tour tile of the media stream; a tap on it calls [RenderTour]'s
 * onTourClick.
 */
interface ThirdPartyVirtualTourContentProvider {
    @Composable
    fun RenderTour(modifier: Modifier, onTourClick: () -> Unit)
}
