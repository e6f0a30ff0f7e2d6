package com.callano.android.illuminate.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog

/**
 * Subclasses supply the route pattern and its arguments. The same values feed both composable and
 * dialog registration, so one route can back either kind of destination.
 */
abstract class ZgIlluminateNavComposeRoute {
    /**
     * Pattern registered with the graph; placeholders in it must match the names in arguments.
     */
    abstract val routeDefinition: String
    abstract val arguments: List<NamedNavArgument>
    /**
     * Empty by default, so the route has no deep links unless a subclass overrides this.
     */
    open val deepLinks: List<NavDeepLink> = emptyList()

    /**
     * Adds a navigation route to the given [NavGraphBuilder] using the specified [content].
     * This method constructs a composable route within the navigation graph, ensuring that it is
     * correctly configured with the defined route, arguments, and deep links.
     * @param navGraphBuilder The [NavGraphBuilder] instance to which this navigation route will be added.
     * @param content The Composable function that will be rendered when the route is navigated to.
     * This function takes a [NavBackStackEntry] as an argument, allowing access to the
     * navigation state.
     */
    fun addNavigationRoute(
        navGraphBuilder: NavGraphBuilder,
        content: @Composable (NavBackStackEntry) -> Unit
    ) =
        navGraphBuilder.composable(routeDefinition, arguments, deepLinks) { content(it) }

    /**
     * Adds a full-screen dialog route to the given [NavGraphBuilder] using the specified [content].
     * This method constructs a dialog route within the navigation graph that displays a composable
     * in a full-screen dialog format.
     * @param navGraphBuilder The [NavGraphBuilder] instance to which this full-screen dialog route will be added.
     * @param content The Composable function that will be rendered within the dialog. This function
     * takes a [NavBackStackEntry] as an argument, allowing access to the navigation state.
     */
    fun addFullScreenDialogNavigationRoute(
        navGraphBuilder: NavGraphBuilder,
        content: @Composable (NavBackStackEntry) -> Unit
    ) =
        navGraphBuilder.dialog(
            routeDefinition,
            arguments,
            deepLinks,
            dialogProperties =
                DialogProperties(
                    dismissOnClickOutside = false,
                    usePlatformDefaultWidth = false
                ),
            content = content
        )
}
