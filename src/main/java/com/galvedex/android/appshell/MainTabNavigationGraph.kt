package com.galvedex.android.appshell

import com.galvedex.android.navigation.jvm.pub.Destination

/**
 * The navigation graph of the main tabs: each tab kind is a destination of its own, named by the
 * kind's route.
 */
class MainTabNavigationGraph {
    fun destinationOf(type: MainTabItem.Type): Destination = Destination(type.name.lowercase())
}
