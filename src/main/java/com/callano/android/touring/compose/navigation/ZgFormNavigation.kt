package com.callano.android.touring.compose.navigation

import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder

/**
 * Adds [route] to this graph, showing [content] for its back stack entry.
 */
fun NavGraphBuilder.addNavigationRoute(
    route: ZgFormNavComposeRoute,
    content: @Composable (NavBackStackEntry) -> Unit
) = route.addNavigationRoute(this, content)

/**
 * Goes to [route], taking [popUpToRoute] and everything above it off the back stack.
 */
fun NavController.navigate(route: ZgFormSimpleNavComposeRoute, popUpToRoute: ZgFormSimpleNavComposeRoute) =
    navigate(route.createRoute()) {
        popUpTo(popUpToRoute.createRoute()) { inclusive = true }
    }

/** Goes to [route], keeping the back stack. */
fun NavController.navigate(route: ZgFormSimpleNavComposeRoute) = navigate(route.createRoute())

/**
 * Goes back from [backStackEntry] only while it is the page shown, so a second tap during the
 * transition does not pop the page below it.
 */
fun NavController.safeNavigateBack(backStackEntry: NavBackStackEntry) {
    if (backStackEntry.lifecycle.currentState == Lifecycle.State.RESUMED) popBackStack()
}
