/*
 * Gives a nav host its enter transition: the incoming entry slides into the container moving
 * toward the end edge, over 300 ms with fast-out-slow-in easing.
 */
package com.galvedex.android.property.condition.ui.host

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.IntOffset
import androidx.navigation.NavBackStackEntry

private class AnimatedNavHostEnterEnd : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    override fun invoke(navHost: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        // The spec is typed IntOffset because the slide animates a pixel offset; 300 is the
        // duration in milliseconds.
        val spec = tween<IntOffset>(300, easing = FastOutSlowInEasing)
        return navHost.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.End, spec)
    }
}
