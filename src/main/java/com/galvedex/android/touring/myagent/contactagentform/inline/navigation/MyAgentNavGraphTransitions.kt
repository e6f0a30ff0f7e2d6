/*
 * Shared enter and exit animations for navigation destinations: an entering page grows from 90%
 * size while fading in, and a leaving page shrinks to 90% while fading out.
 */
package com.galvedex.android.touring.myagent.contactagentform.inline.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.navigation.NavBackStackEntry

/**
 * The transition scope is ignored, so every destination animates the same way.
 */
val scaleInEnterTransition = {
        _: AnimatedContentTransitionScope<NavBackStackEntry> ->
    scaleIn(
        initialScale = 0.9f
    ) + fadeIn()
}

val scaleOutExitTransition = {
        _: AnimatedContentTransitionScope<NavBackStackEntry> ->
    scaleOut(
        targetScale = 0.9f
    ) + fadeOut()
}
