/*
 * Extends ConstellationTheme with an attribution background color that follows the system light or
 * dark setting.
 */
package com.galvedex.android.highresphotoui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

val ConstellationTheme.attributionBackgroundColor: Color
    /**
     * The getter must be composable because isSystemInDarkTheme reads composition state, so it can
     * only be read during composition.
     */
    @Composable
    get() = if (isSystemInDarkTheme()) colors.gray700 else colors.gray200
