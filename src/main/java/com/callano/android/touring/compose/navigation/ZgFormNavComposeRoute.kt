package com.callano.android.touring.compose.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * A destination of a touring form's navigation graph: its route pattern and arguments.
 */
abstract class ZgFormNavComposeRoute {
    abstract val routeDefinition: String
    abstract val arguments: List<NamedNavArgument>
    open val deepLinks: List<NavDeepLink> = emptyList()

    /**
     * Adds this destination to [navGraphBuilder], showing [content] for its back stack entry.
     */
    fun addNavigationRoute(
        navGraphBuilder: NavGraphBuilder,
        content: @Composable (NavBackStackEntry) -> Unit
    ) = navGraphBuilder.composable(routeDefinition, arguments, deepLinks) { content(it) }
}
