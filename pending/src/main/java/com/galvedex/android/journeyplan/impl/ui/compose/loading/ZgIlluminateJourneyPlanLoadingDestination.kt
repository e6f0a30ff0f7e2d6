/*
 * Hosts the journey-plan loading screen in navigation. When the screen fires its goal-selection
 * callback, it navigates to move-goal selection. When it fires the carousel callback, it navigates
 * to the plan carousel, whose route is created with false. In both cases the loading entry is
 * removed from the back stack.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.loading

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import com.galvedex.android.journeyplan.impl.ui.compose.carousel.ZgIlluminateJourneyPlanCarouselRoute
import com.galvedex.android.journeyplan.impl.ui.compose.movegoalselection.ZgIlluminateMoveGoalSelectionRoute

@Composable
internal fun ZgIlluminateJourneyPlanLoadingDestination(navController: NavController) {
    ZgIlluminateJourneyPlanLoadingScreen(
        onReadyForGoalSelection = {
            navController.navigate(ZgIlluminateMoveGoalSelectionRoute.createRoute()) {
                removeLoadingScreenFromBackStack()
            }
        },
        onReadyForPlanCarousel = {
            navController.navigate(ZgIlluminateJourneyPlanCarouselRoute.createRoute(false)) {
                removeLoadingScreenFromBackStack()
            }
        }
    )
}

private fun NavOptionsBuilder.removeLoadingScreenFromBackStack() {
    // With inclusive = true, the loading route itself is popped along with everything above it.
    // Back from the next screen therefore skips the loading screen.
    popUpTo(ZgIlluminateJourneyPlanLoadingRoute.routeDefinition) { inclusive = true }
}
