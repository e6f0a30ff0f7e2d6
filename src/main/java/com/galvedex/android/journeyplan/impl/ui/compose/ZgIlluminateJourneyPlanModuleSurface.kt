/*
 * Wraps a module screen's content in a Material 3 Surface that fills the available space and
 * paints the theme's secondary background colour behind it.
 */
package com.galvedex.android.journeyplan.impl.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

@Composable
fun ZgIlluminateJourneyPlanModuleSurface(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // The caller's modifier comes first in the chain, and fillMaxSize and background are appended
    // after it.
    Surface(
        modifier = modifier
            .fillMaxSize()
            .background(ConstellationTheme.colors.backgroundSecondary),
        content = content,
    )
}
