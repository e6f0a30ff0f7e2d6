/*
 * Shows content full screen and slides it vertically in and out, with each slide lasting
 * animationDurationMillis. A caller that passes its own transition state can hide the content by
 * setting its target to false, which plays the exit slide.
 */
package com.callano.android.illuminate.ui.compose.animation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun JourneyPlanDetailsScreenTransition(
    // Starts hidden and targets visible, so the content slides in on first composition
    visibilityState: MutableTransitionState<Boolean> =
        MutableTransitionState(false).apply { targetState = true },
    animationDurationMillis: Int,
    content: @Composable AnimatedVisibilityScope.() -> Unit
) {
    AnimatedVisibility(
        visibleState = visibilityState,
        modifier = Modifier.fillMaxSize(),
        enter = slideInVertically(tween(animationDurationMillis)) { it },
        exit = slideOutVertically(tween(animationDurationMillis)) { it },
        content = content
    )
}
