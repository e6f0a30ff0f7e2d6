/*
 * Gives a nav host its enter transition: the incoming entry slides into the container moving
 * toward the start edge, over 300 ms with fast-out-slow-in easing.
 */
package com.galvedex.android.property.condition.ui.host

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.IntOffset
import androidx.navigation.NavBackStackEntry

private class AnimatedNavHostEnterStart : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    override fun invoke(navHost: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        val spec = tween<IntOffset>(300, easing = FastOutSlowInEasing)
        // Start and End follow layout direction, so in right-to-left layouts this slide runs the
        // other way.
        return navHost.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start, spec)
    }
}
