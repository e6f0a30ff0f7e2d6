package com.galvedex.android.property.condition.navigation

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink

/**
 * Interface for defining navigation routes in the property condition module.
 *
 * This sealed interface is implemented by the route definitions.
 */
interface PropertyConditionNavRoute {
    /**
     * The route string used by Navigation Compose.
     * This represents the path segment for this destination.
     */
    val route: String

    /**
     * Deep link configuration for this route.
     * Deep links allow external sources to navigate directly to this destination.
     */
    val deeplinks: List<NavDeepLink>

    /**
     * Navigation arguments for this route.
     * Defines parameters that need to be passed to this destination.
     */
    val arguments: List<NamedNavArgument>
}
