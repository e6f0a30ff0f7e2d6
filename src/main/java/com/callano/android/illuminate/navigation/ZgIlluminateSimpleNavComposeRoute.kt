package com.callano.android.illuminate.navigation

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink

/**
 * For routes without arguments the pattern is already the full route, so createRoute returns it
 * unchanged. Deep links stay empty.
 */
abstract class ZgIlluminateSimpleNavComposeRoute(
    override val routeDefinition: String
) : ZgIlluminateNavComposeRoute() {
    override val arguments = emptyList<NamedNavArgument>()
    override val deepLinks: List<NavDeepLink> = emptyList()

    /**
     * Creates a route string for the navigation route.
     * This method returns the predefined route string that is used to identify this navigation route.
     * @return A string representing the route. This will be the value of [routeDefinition].
     */
    fun createRoute() = routeDefinition
}
