package com.callano.android.touring.compose.navigation

import androidx.compose.runtime.Composable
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
