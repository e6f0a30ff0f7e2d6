package com.galvedex.android.constellation.lib.compose.m3

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The flat legacy dimensions read through [ConstellationTheme.dimen]. */
@Immutable
class ConstellationThemeDimens(
    val spacingXXXSmall: Dp = 2.dp,
    val spacingXXSmall: Dp = 4.dp,
    val spacingXSmall: Dp = 8.dp,
    val spacingSmall: Dp = 16.dp,
    val spacingMedium: Dp = 24.dp,
    val spacingLarge: Dp = 32.dp,
    val spacingXLarge: Dp = 48.dp,
    val iconSizeExtraSmall: Dp = 12.dp,
    val iconSizeSmall: Dp = 16.dp,
    val iconSizeLarge: Dp = 32.dp,
    val elevationZero: Dp = 0.dp,
    val elevationXXSmall: Dp = 1.dp,
    val elevationXSmall: Dp = 2.dp,
    val elevationLarge: Dp = 8.dp,
    val elevationXXLarge: Dp = 16.dp,
    val elevationXXXLarge: Dp = 24.dp,
)
