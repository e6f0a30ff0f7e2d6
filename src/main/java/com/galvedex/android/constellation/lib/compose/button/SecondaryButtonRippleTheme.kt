/*
 * Supplies a ripple theme for secondary buttons that tints press feedback with the theme's
 * controlPrimary color. Light or dark defaults follow the system dark-mode setting.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.galvedex.android.constellation.lib.compose.button

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable

import com.galvedex.android.constellation.lib.compose.ConstellationTheme

/**
 * The object is private, so it can only be referenced from this file.
 */
@Immutable
private object SecondaryButtonRippleTheme : RippleTheme {
    /**
     * lightTheme is the inverse of the system dark-mode flag.
     */
    @Composable
    override fun defaultColor() = RippleTheme.defaultRippleColor(
        ConstellationTheme.colors.controlPrimary,
        lightTheme = !isSystemInDarkTheme()
    )

    /**
     * Alpha uses the same controlPrimary color, so color and opacity stay consistent.
     */
    @Composable
    override fun rippleAlpha(): RippleAlpha = RippleTheme.defaultRippleAlpha(
        contentColor = ConstellationTheme.colors.controlPrimary,
        lightTheme = !isSystemInDarkTheme()
    )
}
