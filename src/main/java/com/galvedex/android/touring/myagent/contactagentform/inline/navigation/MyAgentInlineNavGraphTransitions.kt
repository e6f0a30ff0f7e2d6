package com.galvedex.android.touring.myagent.contactagentform.inline.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.navigation.NavBackStackEntry

/** The confirmation grows in from the middle of the form's place. */
val ScaleInEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
    scaleIn(initialScale = 0.8f) + fadeIn()
}

/** The confirmation shrinks away into the middle. */
val ScaleOutExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
    scaleOut(targetScale = 0.8f) + fadeOut()
}
