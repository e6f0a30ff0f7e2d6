/*
 * Shared Compose helpers for screen-size checks, fade animations and the background colour. The
 * size checks read LocalSafeM3WindowSizeClass, which may be null. The other helpers wrap
 * Material/Compose APIs with fixed choices.
 */
package com.galvedex.android.imx.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.galvedex.android.compose.common.LocalSafeM3WindowSizeClass
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.imx.viewer.impl.R

@Composable
fun isCompactScreen(): Boolean {
    // A missing size class falls back to compact. This is the opposite default to
    // isTabletSizedScreen, so a null value reports compact and not tablet. Only width is checked
    // here.
    val wsc = LocalSafeM3WindowSizeClass.current ?: return true
    return wsc.widthSizeClass == WindowWidthSizeClass.Compact
}

@Composable
fun isTabletSizedScreen(): Boolean {
    // Both axes must be non-Compact. For example, Medium width with Compact height returns false.
    val wsc = LocalSafeM3WindowSizeClass.current ?: return false
    return wsc.widthSizeClass != WindowWidthSizeClass.Compact && wsc.heightSizeClass != WindowHeightSizeClass.Compact
}

@Composable
fun ImxAnimatedVisibility(
    visible: Boolean, modifier: Modifier = Modifier, label: String = "ImxAnimatedVisibility",
    content: @Composable AnimatedVisibilityScope.() -> Unit
) {
    // Always fades in and out, with no slide or expand. The label names the transition for Compose
    // tooling.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut(),
        label = label,
        content = content,
    )
}

@Composable
fun imxBackgroundColor() = if (!isSystemInDarkTheme()) {
    ConstellationTheme.colors.white
} else {
    colorResource(id = R.color.nimx_background_dark_mode)
}
