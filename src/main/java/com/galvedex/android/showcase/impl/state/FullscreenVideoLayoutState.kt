package com.galvedex.android.showcase.impl.state

import androidx.compose.runtime.Composable

/**
 * The page's full-screen video: while [isFullscreen] the layout draws [fullscreenVideoComposable]
 * over the page instead of its media stream.
 */
data class FullscreenVideoLayoutState(
    val isFullscreen: Boolean = false,
    val fullscreenVideoComposable: (@Composable () -> Unit)? = null,
)
