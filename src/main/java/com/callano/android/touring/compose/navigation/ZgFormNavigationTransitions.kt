package com.callano.android.touring.compose.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * Adds [route] to this graph with its own [enterTransition] and [exitTransition] (null: the
 * default), showing [content] for its back stack entry.
 */
fun NavGraphBuilder.addNavigationRoute(
    route: ZgFormNavComposeRoute,
    enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)? = null,
    exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)? = null,
    content: @Composable (NavBackStackEntry) -> Unit
) = composable(route.routeDefinition, route.arguments, route.deepLinks, enterTransition, exitTransition) { content(it) }
