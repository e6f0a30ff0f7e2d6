package com.galvedex.android.compose.common

import androidx.compose.runtime.Composable

/**
 * Wraps [content] in the Material 3 Constellation theme and a background [androidx.compose.material3.Surface],
 * for screens that are built from Material 3 components only.
 */
@Composable
fun ConstellationThemedSurfaceM3Only(content: @Composable () -> Unit) {
    ConstellationThemedSurface(useM3Theme = true, content = content)
}
