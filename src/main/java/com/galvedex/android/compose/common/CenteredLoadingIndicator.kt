package com.galvedex.android.compose.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * A spinner in the hero action color, placed at [contentAlignment] (the center by default) of all
 * the space it is given, inset by [contentPadding].
 */
@Composable
fun CenteredLoadingIndicator(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.Center,
    contentPadding: PaddingValues = PaddingValues(0.dp),
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = contentAlignment,
    ) {
        CircularProgressIndicator(
            modifier = Modifier.padding(contentPadding),
            color = Constellation.color.bg.action.hero,
        )
    }
}

/** [CenteredLoadingIndicator] inside the [paddingValues] of a Scaffold. */
@Composable
fun CenteredLoadingIndicator(paddingValues: PaddingValues) {
    CenteredLoadingIndicator(modifier = Modifier.padding(paddingValues))
}

/**
 * [modifier] that takes every tap on the loading overlay, without ripple, so the content behind
 * it can't be clicked while it loads.
 */
@Composable
fun swallowLoaderOverlayClicks(modifier: Modifier): Modifier {
    val interactionSource = remember { MutableInteractionSource() }
    return modifier.clickable(interactionSource = interactionSource, indication = null) {}
}
