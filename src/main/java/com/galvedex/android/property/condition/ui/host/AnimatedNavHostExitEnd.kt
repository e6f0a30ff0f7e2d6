/*
 * Gives a nav host its exit transition: the outgoing entry slides out of the container moving
 * toward the end edge, over 300 ms with fast-out-slow-in easing.
 */
package com.galvedex.android.property.condition.ui.host

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.IntOffset
import androidx.navigation.NavBackStackEntry

private class AnimatedNavHostExitEnd : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    override fun invoke(navHost: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        // The duration and easing match the enter transitions in this package, so a screen leaving
        // and a screen arriving move in step.
        val spec = tween<IntOffset>(300, easing = FastOutSlowInEasing)
        return navHost.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.End, spec)
    }
}
