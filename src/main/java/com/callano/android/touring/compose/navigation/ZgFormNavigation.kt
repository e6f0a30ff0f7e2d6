package com.callano.android.touring.compose.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * Adds [route] to this graph, showing [content] (with the route as receiver) for its back stack
 * entry; null transitions leave the graph's own.
 */
fun <R : ZgFormNavComposeRoute> NavGraphBuilder.addNavigationRoute(
    route: R,
    enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)? = null,
    exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)? = null,
    content: @Composable R.(NavBackStackEntry) -> Unit
) = composable(route.routeDefinition, route.arguments, route.deepLinks, enterTransition, exitTransition) { route.content(it) }

/**
 * Goes to [route], taking [popUpToRoute] and everything above it off the back stack.
 */
fun NavController.navigate(route: ZgFormSimpleNavComposeRoute, popUpToRoute: ZgFormSimpleNavComposeRoute) =
    navigate(route.createRoute()) {
        popUpTo(popUpToRoute.createRoute()) { inclusive = true }
    }
