/*
 * Supplies a ripple theme for tertiary buttons based on the theme's controlDefault color. Light or
 * dark ripple defaults are picked from the system dark-mode setting.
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
 * This object is private to this file, so no other file can use it.
 */
@Immutable
private object TertiaryButtonRippleTheme : RippleTheme {
    /**
     * The ripple color is derived from controlDefault, with lightTheme true when the system is not
     * dark.
     */
    @Composable
    override fun defaultColor() = RippleTheme.defaultRippleColor(
        ConstellationTheme.colors.controlDefault,
        lightTheme = !isSystemInDarkTheme()
    )

    /**
     * Opacity is computed from the same controlDefault color so it matches the ripple color.
     */
    @Composable
    override fun rippleAlpha(): RippleAlpha = RippleTheme.defaultRippleAlpha(
        contentColor = ConstellationTheme.colors.controlDefault,
        lightTheme = !isSystemInDarkTheme()
    )
}
