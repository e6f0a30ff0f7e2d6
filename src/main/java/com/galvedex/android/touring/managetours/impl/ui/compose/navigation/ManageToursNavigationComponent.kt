/*
 * Hosts the manage-tours navigation graph. The entry composable creates a navigation controller
 * and passes it, with the action handler, to a graph that starts at the header route and also
 * registers the list screen route. Both destinations receive the same controller, and only the
 * list screen receives the action handler.
 */
package com.galvedex.android.touring.managetours.impl.ui.compose.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

import com.galvedex.android.illuminate.common.navigation.NavActionHandler
import com.galvedex.android.illuminate.navigation.addNavigationRoute
import com.galvedex.android.touring.managetours.impl.ui.compose.navigation.destinations.ManageTourHeaderDestination
import com.galvedex.android.touring.managetours.impl.ui.compose.navigation.destinations.ManageTourListScreenDestination
import com.galvedex.android.touring.managetours.impl.ui.compose.navigation.routes.ManageTourHeaderRoute
import com.galvedex.android.touring.managetours.impl.ui.compose.navigation.routes.ManageTourListScreenRoute

@Composable
fun ManageToursNavigationComponent (
    navActionHandler: NavActionHandler
) {
    // rememberNavController keeps one controller across recompositions, so the back stack is not
    // reset each time.
    val navController = rememberNavController()
    ManageToursNavGraph(navController, navActionHandler)
}

/**
 * Taking the controller as a parameter lets a caller that already holds a NavHostController build
 * this graph with it.
 */
@Composable
fun ManageToursNavGraph(navController: NavHostController, navActionHandler: NavActionHandler) {
    NavHost(
        navController = navController,
        startDestination = ManageTourHeaderRoute.createRoute(),
    ) {
        // The NavGraphBuilder is passed explicitly as this, so each route is registered inside
        // this NavHost's graph.
        addNavigationRoute(route = ManageTourHeaderRoute, builder = this) {
            ManageTourHeaderDestination(navController = navController)
        }
        addNavigationRoute(route = ManageTourListScreenRoute, builder = this) {
            ManageTourListScreenDestination(navController = navController, navActionHandler = navActionHandler)
        }
    }
}
