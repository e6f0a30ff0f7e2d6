/*
 * Reports whether the current window is tablet-sized. This means neither its width class nor its
 * height class is Compact. When no window size class is provided, it returns false.
 */
package com.galvedex.android.imx.panorama.viewer.ui

import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import com.galvedex.android.compose.common.LocalSafeM3WindowSizeClass

@Composable
fun isTabletSizedScreen(): Boolean {
    val wsc = LocalSafeM3WindowSizeClass.current ?: return false
    return wsc.widthSizeClass != WindowWidthSizeClass.Compact && wsc.heightSizeClass != WindowHeightSizeClass.Compact
}
