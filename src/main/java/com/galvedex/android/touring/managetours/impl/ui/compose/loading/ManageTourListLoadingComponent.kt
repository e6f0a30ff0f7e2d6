/*
 * Lays out a scrollable loading skeleton with two tour sections. Each section is a shimmering
 * header bar, an 8dp gap and a card placeholder, and an extra-large theme spacing separates the
 * sections. The container and each header carry test tags so UI tests can find the skeleton.
 */
package com.galvedex.android.touring.managetours.impl.ui.compose.loading

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

@Composable
fun ManageTourListLoadingComponent(modifier: Modifier = Modifier) {
    // The scroll state is remembered across recompositions so the skeleton keeps its position, and
    // scrolling lets both sections be reached when the screen is too short.
    val scrollState = rememberScrollState()
    // Gap placed between each section header and its card
    val headerSpacer: @Composable () -> Unit = {
        Spacer(modifier = Modifier.height(8.dp))
    }
    Column(
        verticalArrangement =  Arrangement.Top,
        horizontalAlignment =  Alignment.Start,
        modifier = modifier.testTag("manage_tours_loading_placeholder_container").verticalScroll(scrollState)
        ) {
            ManageTourListHeaderLoadingPlaceholder(
                modifier = Modifier.testTag("manage_tours_loading_placeholder_header")
            )
            headerSpacer()
            ManageTourListCardLoadingPlaceholder()
            // Separates the two sections using the theme dimension rather than a fixed dp value.
            Spacer(modifier = Modifier.size(ConstellationTheme.dimen.spacingXLarge))

            // This header has the same tag as the first, so a test that looks the tag up gets two
            // matches.
            ManageTourListHeaderLoadingPlaceholder(
                modifier = Modifier.testTag("manage_tours_loading_placeholder_header")
            )
            headerSpacer()
            ManageTourListCardLoadingPlaceholder()
    }
}
