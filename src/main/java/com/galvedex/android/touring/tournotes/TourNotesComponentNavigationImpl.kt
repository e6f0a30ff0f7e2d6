/*
 * Shows the tour notes module for the given data inside a themed surface, from a composable that
 * must run within a composition. The data passes through unchanged; the only thing this layer adds
 * is an inset around the module.
 */
package com.galvedex.android.touring.tournotes

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.touring.tournotes.ui.compose.TourNotesModuleComponent
import com.galvedex.android.tournotes.model.TourNotesData

@ContributesBinding(AppScope::class)
class TourNotesComponentNavigationImpl {

    @Composable
    fun TourNotesComponent(
        data: TourNotesData
    ) =
        ConstellationThemedSurface {
            // The zero bottom inset leaves the module flush with the surface's lower edge, while
            // the other three sides get the theme's small spacing.
            val modifier = Modifier.padding(
                start = ConstellationTheme.dimen.spacingSmall,
                top = ConstellationTheme.dimen.spacingSmall,
                end = ConstellationTheme.dimen.spacingSmall,
                bottom = 0.dp
            )

            TourNotesModuleComponent(modifier, data)
        }
}
