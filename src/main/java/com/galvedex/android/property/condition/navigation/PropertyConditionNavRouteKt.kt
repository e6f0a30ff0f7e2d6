/*
 * Registers any PropertyConditionNavRoute as a Compose destination by passing its route, arguments
 * and deep links to the graph builder.
 */
@file:JvmName("PropertyConditionNavRouteKt")

package com.galvedex.android.property.condition.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * Call this while the NavHost graph is being built; content receives the back stack entry, which
 * carries the values named in arguments.
 */
fun PropertyConditionNavRoute.addDestination(
    navGraphBuilder: NavGraphBuilder,
    content: @Composable AnimatedContentScope.(backStackEntry: NavBackStackEntry) -> Unit,
) {
    navGraphBuilder.composable(
        route = route,
        arguments = arguments,
        deepLinks = deeplinks,
        content = content,
    )
}
