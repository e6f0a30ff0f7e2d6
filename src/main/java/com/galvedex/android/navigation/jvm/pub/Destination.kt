package com.galvedex.android.navigation.jvm.pub

/**
 * A screen in a navigation graph, named by its [route] (e.g. "app-settings-screen").
 */
data class Destination(val route: String)
