package com.galvedex.android.navigation.jvm.pub

/**
 * A request to open or leave a screen, built by a feature's *Navigation class and handed to
 * [NavigationManager.navigate]. [style] tells how the screen is opened.
 */
interface NavigationCommand<out S : NavigationStyle> {
    val style: S
}
