package com.galvedex.android.journeyplan.impl.ui.compose.carousel

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import com.galvedex.android.journeyplan.impl.ui.compose.details.ZgIlluminateJourneyPlanDetailsRoute
import com.galvedex.android.journeyplan.impl.ui.compose.loading.ZgIlluminateJourneyPlanLoadingRoute

/**
 * A destination for the journey plan carousel.
 * It can navigate to the loading screen, removing the carousel from the back stack.
 * When a journey plan card is clicked, a navigation event is triggered for the journey plan details screen.
 * @param navController [NavController] that controls navigation for the user.
 */
@Composable
fun ZgIlluminateJourneyPlanCarouselDestination(
    navController: NavController,
) {
    ZgIlluminateJourneyPlanCarouselScreen(
        onMissingPlanDetails = {
            navController.navigate(ZgIlluminateJourneyPlanLoadingRoute.createRoute()) {
                // Drops the carousel from the back stack, so pressing back on the loading screen
                // does not return to the carousel.
                removePlanCarouselScreenFromBackStack()
            }
        },
        onNavigateToDetails = { planId -> navController.navigate(ZgIlluminateJourneyPlanDetailsRoute.createRoute(planId)) }
    )
}

private fun NavOptionsBuilder.removePlanCarouselScreenFromBackStack(){
    // With inclusive set, everything up to and including the carousel route is popped; without it
    // the carousel would stay below the loading screen.
    popUpTo(ZgIlluminateJourneyPlanCarouselRoute.routeDefinition) {
        inclusive = true
    }
}
