/*
 * Draws a shimmering placeholder bar that stands in for a tour list section header while data
 * loads, passing its size straight to ZgIlluminateLoadingPlaceholder.
 */
package com.galvedex.android.touring.managetours.impl.ui.compose.loading

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.galvedex.android.illuminate.common.ui.compose.animation.ZgIlluminateLoadingPlaceholder
import com.galvedex.android.illuminate.common.ui.compose.animation.shimmer

private val MANAGE_TOUR_LIST_HEADER_PLACEHOLDER_DEFAULT_HEIGHT = 21.dp

@Composable
fun ManageTourListHeaderLoadingPlaceholder(
    modifier: Modifier = Modifier,
    height: Dp = MANAGE_TOUR_LIST_HEADER_PLACEHOLDER_DEFAULT_HEIGHT,
    widthPercent: Float = 0.66f
) {
    // Shimmer is chained after the caller's modifier, so the caller's modifiers come first in the
    // chain.
    ZgIlluminateLoadingPlaceholder(
        modifier = modifier.shimmer(),
        height = height,
        widthPercent = widthPercent
    )
}
