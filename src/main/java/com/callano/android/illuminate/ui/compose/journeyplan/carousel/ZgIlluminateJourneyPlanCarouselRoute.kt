package com.callano.android.illuminate.ui.compose.journeyplan.carousel

import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.callano.android.illuminate.navigation.ZgIlluminateNavComposeRoute

/**
 * Navigation route of the journey plan carousel; showMoveGoalSavedSnackbar is part of the route, so
 * popping it needs the same value it was opened with.
 */
object ZgIlluminateJourneyPlanCarouselRoute : ZgIlluminateNavComposeRoute() {
    override val routeDefinition = "journey_plan_carousel?showMoveGoalSavedSnackbar={showMoveGoalSavedSnackbar}"
    override val arguments = listOf(
        navArgument("showMoveGoalSavedSnackbar") { type = NavType.BoolType; defaultValue = false }
    )

    fun createRoute(showMoveGoalSavedSnackbar: Boolean) =
        "journey_plan_carousel?showMoveGoalSavedSnackbar=$showMoveGoalSavedSnackbar"
}
