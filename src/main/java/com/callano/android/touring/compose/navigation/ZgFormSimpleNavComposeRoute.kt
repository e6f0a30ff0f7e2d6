package com.callano.android.touring.compose.navigation

import androidx.navigation.NamedNavArgument

/**
 * A destination without arguments: its route is the pattern itself.
 */
abstract class ZgFormSimpleNavComposeRoute(route: String) : ZgFormNavComposeRoute() {
    override val routeDefinition: String = route
    override val arguments = emptyList<NamedNavArgument>()

    open fun createRoute() = routeDefinition
}
