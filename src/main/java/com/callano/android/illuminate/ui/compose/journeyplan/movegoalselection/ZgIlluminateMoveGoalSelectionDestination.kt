/*
 * Hosts the move-goal selection screen in navigation. Picking a goal opens the journey-plan
 * carousel, and missing selection data sends the user to the loading screen. On both paths the
 * selection screen is removed from the back stack.
 */
package com.callano.android.illuminate.ui.compose.journeyplan.movegoalselection

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

import com.callano.android.illuminate.ui.compose.journeyplan.carousel.ZgIlluminateJourneyPlanCarouselRoute
import com.callano.android.illuminate.ui.compose.journeyplan.loading.ZgIlluminateJourneyPlanLoadingRoute

@Composable
fun ZgIlluminateMoveGoalSelectionDestination(
    navController: NavController
) {
    ZgIlluminateMoveGoalSelectionScreen(
        onGoalSelected = {
            navController.navigate(ZgIlluminateJourneyPlanCarouselRoute.createRoute(true)) {
                removeGoalSelectionScreenFromBackStack()
            }
        },
        onMissingMoveGoalSelectionData = {
            navController.navigate(ZgIlluminateJourneyPlanLoadingRoute.createRoute()) {
                removeGoalSelectionScreenFromBackStack()
            }
        }
    )
}

/**
 * With inclusive = true the selection route itself is popped, so Back on the next screen skips it.
 */
private fun NavOptionsBuilder.removeGoalSelectionScreenFromBackStack() {
    popUpTo(ZgIlluminateMoveGoalSelectionRoute.createRoute()) {
        inclusive = true
    }
}
