/*
 * Shows full-screen content that slides up from the bottom edge on entry and back down on exit.
 * Both directions use a tween of the same duration. The default state starts hidden with its
 * target set to visible, so the content animates in on first composition. A caller-supplied state
 * can later be set to false to slide it out.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.animation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun JourneyPlanDetailsScreenTransition(
    visibilityState: MutableTransitionState<Boolean> = MutableTransitionState(false).apply { targetState = true },
    animationDurationMillis: Int,
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    // The offset lambdas return the full content height, so the content starts and ends fully
    // off-screen. For example, 800px of content moves from y=800 to 0 when it enters.
    AnimatedVisibility(
        visibleState = visibilityState,
        modifier = Modifier.fillMaxSize(),
        enter = slideInVertically(
            animationSpec = tween(animationDurationMillis),
            initialOffsetY = { it }, // Slide in from the bottom
        ),
        exit = slideOutVertically(
            animationSpec = tween(animationDurationMillis),
            targetOffsetY = { it },
        ),
        content = content,
    )
}
