/*
 * Hosts the move goal selection screen as a navigation destination and turns its two outcomes into
 * navigation. A chosen goal leads to the carousel route with tooltip preferences cleared, and
 * missing selection data leads to the loading route. Both paths remove the goal selection screen
 * from the back stack in the same navigate call.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.movegoalselection

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

import com.galvedex.android.journeyplan.impl.ui.compose.carousel.ZgIlluminateJourneyPlanCarouselRoute
import com.galvedex.android.journeyplan.impl.ui.compose.loading.ZgIlluminateJourneyPlanLoadingRoute

/**
 * ZgIlluminateMoveGoalSelectionDestination
 *
 * Composable Destination for Move Goal Selection
 *
 * @param navController used to exit the Move Goal Selection Screen after Goals are chosen
 */
@Composable
fun ZgIlluminateMoveGoalSelectionDestination(navController: NavController) {
    ZgIlluminateMoveGoalSelectionScreen(
        onGoalSelected = {
            navController.navigate(
                route = ZgIlluminateJourneyPlanCarouselRoute.createRoute(
                    clearTooltipPreferences = true
                )
            ) {
                // Popping the selection screen here means Back from the carousel does not return
                // to goal selection.
                removeGoalSelectionScreenFromBackStack()
            }
        },
        onMissingMoveGoalSelectionData = {
            navController.navigate(
                route = ZgIlluminateJourneyPlanLoadingRoute.createRoute()
            ) {
                removeGoalSelectionScreenFromBackStack()
            }
        }
    )
}

/**
 * Pops the back stack up to and including the goal selection route, and is applied inside each
 * navigate call above.
 */
private fun NavOptionsBuilder.removeGoalSelectionScreenFromBackStack() {
    this.popUpTo(
        route = ZgIlluminateMoveGoalSelectionRoute.routeDefinition,
        popUpToBuilder = {
            inclusive = true
        }
    )
}
