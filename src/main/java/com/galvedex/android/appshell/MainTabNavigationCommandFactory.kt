package com.galvedex.android.appshell

import com.galvedex.android.navigation.android.pub.commands.JetpackNavigation
import com.galvedex.android.navigation.jvm.pub.NavigationCommand

/**
 * Builds the command that moves to a main tab within the main tabs' navigation graph.
 */
class MainTabNavigationCommandFactory(private val mainTabNavigationGraph: MainTabNavigationGraph) {
    fun createNavigationCommand(type: MainTabItem.Type): NavigationCommand<*> =
        JetpackNavigation(mainTabNavigationGraph.destinationOf(type))
}
