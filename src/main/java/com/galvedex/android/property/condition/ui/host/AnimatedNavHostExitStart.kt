/*
 * Gives a nav host its exit transition: the outgoing entry slides out of the container moving
 * toward the start edge, over 300 ms with fast-out-slow-in easing.
 */
package com.galvedex.android.property.condition.ui.host

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.IntOffset
import androidx.navigation.NavBackStackEntry

private class AnimatedNavHostExitStart : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    override fun invoke(navHost: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        val spec = tween<IntOffset>(300, easing = FastOutSlowInEasing)
        // Start is resolved against layout direction: it means left in left-to-right layouts and
        // right in right-to-left ones.
        return navHost.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Start, spec)
    }
}
