package com.galvedex.android.illuminate.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/** A navigation route without arguments: the route is [routeBase] itself. */
abstract class ZgIlluminateSimpleNavComposeRoute(val routeBase: String) {
    fun createRoute(): String = routeBase
}

/** Adds [route] to the graph of [builder], showing [content]. */
fun addNavigationRoute(
    route: ZgIlluminateSimpleNavComposeRoute,
    builder: NavGraphBuilder,
    content: @Composable (NavBackStackEntry) -> Unit,
) = builder.composable(route.routeBase) { content(it) }
