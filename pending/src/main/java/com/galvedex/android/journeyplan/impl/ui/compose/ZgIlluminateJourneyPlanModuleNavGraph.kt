/*
 * Builds the journey plan module's navigation graph: a NavHost that opens on the loading route,
 * with the move goal selection, carousel and details routes registered beside it. Every
 * destination is handed the same NavHostController, so all moves between these screens go through
 * that one controller and its back stack. Only the details route reads an argument from its back
 * stack entry.
 */
package com.galvedex.android.journeyplan.impl.ui.compose

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.galvedex.android.illuminate.navigation.addFullScreenDialogNavigationRoute
import com.galvedex.android.illuminate.navigation.addNavigationRoute
import com.galvedex.android.journeyplan.impl.ui.compose.carousel.ZgIlluminateJourneyPlanCarouselDestination
import com.galvedex.android.journeyplan.impl.ui.compose.carousel.ZgIlluminateJourneyPlanCarouselRoute
import com.galvedex.android.journeyplan.impl.ui.compose.details.ZgIlluminateJourneyPlanDetailsDestination
import com.galvedex.android.journeyplan.impl.ui.compose.details.ZgIlluminateJourneyPlanDetailsRoute
import com.galvedex.android.journeyplan.impl.ui.compose.loading.ZgIlluminateJourneyPlanLoadingDestination
import com.galvedex.android.journeyplan.impl.ui.compose.loading.ZgIlluminateJourneyPlanLoadingRoute
import com.galvedex.android.journeyplan.impl.ui.compose.movegoalselection.ZgIlluminateMoveGoalSelectionDestination
import com.galvedex.android.journeyplan.impl.ui.compose.movegoalselection.ZgIlluminateMoveGoalSelectionRoute

@Composable
fun ZgIlluminateJourneyPlanModuleNavGraph(navController: NavHostController) {
    // The start destination comes from the loading route's createRoute(), so it has to match the
    // pattern that same route registers below.
    NavHost(
        navController = navController,
        startDestination = ZgIlluminateJourneyPlanLoadingRoute.createRoute(),
    ) {
        ZgIlluminateJourneyPlanLoadingRoute.addNavigationRoute(this) {
            ZgIlluminateJourneyPlanLoadingDestination(navController)
        }
        ZgIlluminateMoveGoalSelectionRoute.addNavigationRoute(this) {
            ZgIlluminateMoveGoalSelectionDestination(navController = navController)
        }
        ZgIlluminateJourneyPlanCarouselRoute.addNavigationRoute(this) {
            ZgIlluminateJourneyPlanCarouselDestination(navController = navController)
        }
        // Details is registered through the full-screen-dialog helper rather than
        // addNavigationRoute. scrollToSection stays null when the entry has no arguments bundle or
        // no string under that key, and the destination receives that null as is.
        ZgIlluminateJourneyPlanDetailsRoute.addFullScreenDialogNavigationRoute(this) { backStackEntry ->
            ZgIlluminateJourneyPlanDetailsDestination(
                navController = navController,
                scrollToSection = backStackEntry.arguments?.getString("scrollToSection"),
            )
        }
    }
}
