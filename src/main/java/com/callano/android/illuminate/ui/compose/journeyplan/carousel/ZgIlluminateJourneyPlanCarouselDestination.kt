/*
 * Wires the journey plan carousel screen into navigation through two callbacks: missing plan
 * details replace the carousel with the loading screen, and a picked goal opens its details
 * screen.
 */
package com.callano.android.illuminate.ui.compose.journeyplan.carousel

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import com.callano.android.illuminate.ui.compose.journeyplan.details.ZgIlluminateJourneyPlanDetailsRoute
import com.callano.android.illuminate.ui.compose.journeyplan.loading.ZgIlluminateJourneyPlanLoadingRoute

@Composable
fun ZgIlluminateJourneyPlanCarouselDestination(
    navController: NavController,
    showMoveGoalSavedSnackbar: Boolean
) {
    ZgIlluminateJourneyPlanCarouselScreen(
        onMissingPlanDetails = {
            navController.navigate(ZgIlluminateJourneyPlanLoadingRoute.createRoute()) {
                // Removing the carousel here means pressing back from loading never returns to a
                // carousel without plan details.
                removePlanCarouselScreenFromBackStack(showMoveGoalSavedSnackbar = showMoveGoalSavedSnackbar)
            }
        },
        onNavigateToDetails = { goalId ->
            navController.navigate(
                ZgIlluminateJourneyPlanDetailsRoute.createRoute(goalId)
            )
        }
    )
}

private fun NavOptionsBuilder.removePlanCarouselScreenFromBackStack(
    showMoveGoalSavedSnackbar: Boolean
) {
    // The route is rebuilt with the same snackbar flag so that it names this carousel entry.
    popUpTo(ZgIlluminateJourneyPlanCarouselRoute.createRoute(showMoveGoalSavedSnackbar = showMoveGoalSavedSnackbar)) {
        inclusive = true
    }
}
