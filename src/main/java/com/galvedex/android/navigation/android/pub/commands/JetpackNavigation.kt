package com.galvedex.android.navigation.android.pub.commands

import com.galvedex.android.navigation.jvm.pub.Destination
import com.galvedex.android.navigation.jvm.pub.JetpackNavigationStyle
import com.galvedex.android.navigation.jvm.pub.NavigationCommand
import com.galvedex.android.navigation.jvm.pub.TransitionAnimation

/**
 * Moves within the Jetpack Navigation graph of the foreground activity: opens [destination] by its
 * route, or pops the back stack, as [style] says. [animation], when given, is played on the way
 * in and out.
 */
class JetpackNavigation(
    val destination: Destination,
    override val style: JetpackNavigationStyle = JetpackNavigationStyle.Standard,
    val animation: TransitionAnimation? = null,
) : NavigationCommand<JetpackNavigationStyle> {

    override fun toString(): String = "JetpackNavigation(destination=$destination, style=$style)"
}
