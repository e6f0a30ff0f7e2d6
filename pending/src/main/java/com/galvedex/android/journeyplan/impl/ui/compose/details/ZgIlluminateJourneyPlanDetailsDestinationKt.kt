package com.galvedex.android.journeyplan.impl.ui.compose.details

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

import com.galvedex.android.journeyplan.impl.ui.compose.loading.ZgIlluminateJourneyPlanLoadingRoute

/**
 * The Details screen of the JourneyPlan carousel
 */
@Composable
internal fun ZgIlluminateJourneyPlanDetailsDestination(
    navController: NavController,
    scrollToSection: String?,
) {
    ZgIlluminateJourneyPlanDetailsScreen(
        scrollToSection = scrollToSection,
        onCloseIconClick = {
            navController.popBackStack()
        },
        onMissingPlanDetails = {
            // When navigating to the loading screen, the plan carousel screen
            // is removed from the backstack.
            navController.navigate(ZgIlluminateJourneyPlanLoadingRoute.createRoute()) {
                removePlanCarouselScreenFromBackStack()
            }
        }
    )
}

/**
 * Runs inside the navigate call, so the pop applies as the loading screen is pushed.
 */
private fun NavOptionsBuilder.removePlanCarouselScreenFromBackStack() {
    popUpTo(ZgIlluminateJourneyPlanDetailsRoute.routeDefinition) {
        // Pops the details route itself too, so Back from the loading screen skips both the
        // details and the carousel screens.
        inclusive = true
    }
}
