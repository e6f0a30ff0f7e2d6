package com.galvedex.android.panorama.viewer.ui

import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import com.galvedex.android.compose.common.LocalSafeM3WindowSizeClass

/**
 * Returns whether the current screen should be considered a tablet-sized screen for UI sizing purposes.
 * A screen with a height or width of compact will not be used for tablets.
 */
@Composable
internal fun isTabletSizedScreen(): Boolean {
    // Without a window size class, such as outside a provider, the screen counts as non-tablet, so
    // callers fall back to phone sizing.
    val wsc = LocalSafeM3WindowSizeClass.current ?: return false
    // Both dimensions must be above compact; a wide landscape phone with compact height stays
    // non-tablet.
    return (wsc.widthSizeClass != WindowWidthSizeClass.Compact) && (wsc.heightSizeClass != WindowHeightSizeClass.Compact)
}
