/*
 * Connects the journey-plan loading screen to navigation. When the screen reports it is ready, it
 * navigates to either move-goal selection or the plan carousel, and in both cases clears the
 * loading screen from the back stack so Back skips it.
 */
package com.callano.android.illuminate.ui.compose.journeyplan.loading

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import com.callano.android.illuminate.ui.compose.journeyplan.carousel.ZgIlluminateJourneyPlanCarouselRoute
import com.callano.android.illuminate.ui.compose.journeyplan.movegoalselection.ZgIlluminateMoveGoalSelectionRoute

/**
 * The destination of the Journey-plan loading screen.
 *
 * @param navController - The [NavController] used for navigation.
 */
@Composable
fun ZgIlluminateJourneyPlanLoadingDestination(navController: NavController) {
    // Both callbacks ignore the value they receive, so the next screen never depends on it.
    ZgIlluminateJourneyPlanLoadingScreen(
        onReadyForGoalSelection = { _ ->
            navController.navigate(ZgIlluminateMoveGoalSelectionRoute.createRoute()) {
                removeLoadingScreenFromBackStack()
            }
        },
        onReadyForPlanCarousel = { _ ->
            navController.navigate(ZgIlluminateJourneyPlanCarouselRoute.createRoute(false)) {
                removeLoadingScreenFromBackStack()
            }
        },
    )
}

/**
 * Applied inside each navigate block. The pop happens before the new destination is pushed, so the
 * new screen replaces the loading screen and everything above it.
 */
private fun NavOptionsBuilder.removeLoadingScreenFromBackStack() {
    popUpTo(ZgIlluminateJourneyPlanLoadingRoute.createRoute()) {
        inclusive = true // Remove the loading screen from the back stack
    }
}
