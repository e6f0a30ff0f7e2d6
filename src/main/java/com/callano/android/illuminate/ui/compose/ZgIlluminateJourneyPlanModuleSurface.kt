/*
 * Fills the available space with a Surface painted in the theme's secondary background colour and
 * places the given content inside it.
 */
package com.callano.android.illuminate.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.callano.android.illuminate.compose.themes.ZgIlluminateComposeTheme

@Composable
fun ZgIlluminateJourneyPlanModuleSurface(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
        // fillMaxSize and background are chained after the caller's modifier, so they add to
        // whatever it already sets.
        Surface(
            modifier = modifier
                .fillMaxSize()
                .background(color = ZgIlluminateComposeTheme.colors.backgroundSecondary),
            content = content
        )
}
