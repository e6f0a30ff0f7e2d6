package com.galvedex.android.navigation.jvm.pub

/**
 * The animation resources played when a screen is entered and left. A value of 0 plays no
 * animation for that transition.
 */
data class TransitionAnimation(
    val enterAnim: Int,
    val exitAnim: Int,
    val popEnterAnim: Int,
    val popExitAnim: Int,
)
