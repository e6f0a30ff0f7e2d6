/*
 * Works out window size classes for Compose, either the material3 kind or a three-bucket kind
 * taken from the window width in dp. Composition locals pass these down the tree. The two strict
 * locals throw unless a provider sets them, while the safe one defaults to null.
 */
package com.galvedex.android.compose.common

import android.app.Activity
import androidx.compose.material3.windowsizeclass.WindowSizeClass as M3WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.window.layout.WindowMetricsCalculator

public val LocalWindowSizeClass: ProvidableCompositionLocal<WindowSizeClass> = compositionLocalOf {
    error("No window size class provider found")
}

/**
 * Reading either strict local with no provider above it fails at once with this error.
 */
private val LocalM3WindowSizeClass = compositionLocalOf<M3WindowSizeClass> {
    error("No window size class provider found")
}

@OptIn(androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi::class) @Composable
public fun Activity.rememberM3WindowSizeClass(): M3WindowSizeClass {
    return calculateWindowSizeClass(this)
}

@Suppress("DEPRECATION")
@Composable
@Deprecated("Deprecated in favor of material3 ui-window-size-class version calculateWindowSizeClass(Activity)")
public fun Activity.rememberWindowSizeClass(): WindowSizeClass {
    val screenWidthDp = LocalConfiguration.current.screenWidthDp

    // Window bounds are recomputed only when the configured screen width changes, such as on
    // rotation. Otherwise the remembered bounds are reused.
    val windowSizeMetric = remember(key1 = screenWidthDp) {
        WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(this)
    }
    val windowSizeDp = with(LocalDensity.current) {
        // Bounds are in pixels, so dividing by density gives dp; for example, 1080 px at density
        // 2.625 is about 411 dp.
        windowSizeMetric.bounds.toComposeRect().size.width.toDp()
    }

    // 599 dp maps to COMPACT, 600 through 839 dp to MEDIUM, and 840 dp or more to EXPANDED.
    return when {
        windowSizeDp < 600.dp -> WindowSizeClass.COMPACT
        windowSizeDp < 840.dp -> WindowSizeClass.MEDIUM
        else -> WindowSizeClass.EXPANDED
    }
}

public val LocalSafeM3WindowSizeClass: ProvidableCompositionLocal<M3WindowSizeClass?> = compositionLocalOf<M3WindowSizeClass?> { null }

/**
 * A null size class counts as compact, so this returns true when no value was provided.
 */
public fun M3WindowSizeClass?.isCompactWidthOrNull(): Boolean {
    return this == null || widthSizeClass == WindowWidthSizeClass.Compact
}
