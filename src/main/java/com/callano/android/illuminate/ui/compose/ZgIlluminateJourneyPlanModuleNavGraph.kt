/*
 * Builds the journey plan navigation graph, which opens on the loading route and registers four
 * destinations on one controller. Every destination gets that same navController, so the screens
 * move between one another through it. The carousel and details entries read their launch options
 * from the back stack entry's arguments before they compose.
 */
package com.callano.android.illuminate.ui.compose

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

import com.callano.android.illuminate.ui.compose.journeyplan.carousel.ZgIlluminateJourneyPlanCarouselDestination
import com.callano.android.illuminate.ui.compose.journeyplan.carousel.ZgIlluminateJourneyPlanCarouselRoute
import com.callano.android.illuminate.ui.compose.journeyplan.details.ZgIlluminateJourneyPlanDetailsDestination
import com.callano.android.illuminate.ui.compose.journeyplan.details.ZgIlluminateJourneyPlanDetailsRoute
import com.callano.android.illuminate.ui.compose.journeyplan.loading.ZgIlluminateJourneyPlanLoadingDestination
import com.callano.android.illuminate.ui.compose.journeyplan.loading.ZgIlluminateJourneyPlanLoadingRoute
import com.callano.android.illuminate.ui.compose.journeyplan.movegoalselection.ZgIlluminateMoveGoalSelectionDestination
import com.callano.android.illuminate.ui.compose.journeyplan.movegoalselection.ZgIlluminateMoveGoalSelectionRoute

@Composable
fun ZgIlluminateJourneyPlanModuleNavGraph(navController: NavHostController) {
    // The loading route is the start destination, so the graph opens there before any other screen
    // is shown.
    NavHost(
        navController = navController,
        startDestination = ZgIlluminateJourneyPlanLoadingRoute.createRoute(),
    ) {
        ZgIlluminateJourneyPlanLoadingRoute.addNavigationRoute(this) {
            ZgIlluminateJourneyPlanLoadingDestination(navController = navController)
        }
        ZgIlluminateMoveGoalSelectionRoute.addNavigationRoute(this) {
            ZgIlluminateMoveGoalSelectionDestination(navController = navController)
        }

        ZgIlluminateJourneyPlanCarouselRoute.addNavigationRoute(this) {
            // A null arguments bundle falls back to false, and Bundle.getBoolean also returns
            // false for a missing key. The snackbar flag is therefore true only when a caller sets
            // it.
            val showMoveGoalSavedSnackbar =
                it.arguments?.getBoolean("showMoveGoalSavedSnackbar") ?: false

            ZgIlluminateJourneyPlanCarouselDestination(
                navController = navController,
                showMoveGoalSavedSnackbar = showMoveGoalSavedSnackbar
            )
        }

        // This route uses a different registration helper from the other three. scrollToSection is
        // passed as null when the arguments or the key are absent.
        ZgIlluminateJourneyPlanDetailsRoute.addFullScreenDialogNavigationRoute(this) {
            val scrollToSection = it.arguments?.getString("scrollToSection")
            ZgIlluminateJourneyPlanDetailsDestination(
                navController = navController,
                scrollToSection = scrollToSection,
            )
        }
    }
}
