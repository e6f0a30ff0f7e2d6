/*
 * Connects the plan details screen to navigation. Closing pops the back stack. When plan data is
 * missing, the user is sent to the loading route and this details entry is removed, so pressing
 * back does not return to it.
 */
package com.callano.android.illuminate.ui.compose.journeyplan.details

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

import com.callano.android.illuminate.ui.compose.journeyplan.loading.ZgIlluminateJourneyPlanLoadingRoute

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
      navController.navigate(ZgIlluminateJourneyPlanLoadingRoute.createRoute()) {
        removePlanCarouselScreenFromBackStack(scrollToSection)
      }
    })
}

private fun NavOptionsBuilder.removePlanCarouselScreenFromBackStack(
  scrollToSection: String?,
) {
  // The route is rebuilt from the same scrollToSection, so it can match the entry this screen was
  // opened with; any other value would build a different route.
  popUpTo(
    ZgIlluminateJourneyPlanDetailsRoute.createRoute(scrollToSection)
  ) {
    // Inclusive also removes the details entry itself, not just the entries above it.
    inclusive = true
  }
}
