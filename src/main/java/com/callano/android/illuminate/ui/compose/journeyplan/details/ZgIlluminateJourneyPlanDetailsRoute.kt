/*
 * Builds route strings for the plan details destination so they match its pattern and its nullable
 * string argument.
 */
package com.callano.android.illuminate.ui.compose.journeyplan.details

import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.callano.android.illuminate.navigation.ZgIlluminateNavComposeRoute

/**
 * Navigation route of the journey plan details; scrollToSection (a stage id) is optional.
 */
object ZgIlluminateJourneyPlanDetailsRoute : ZgIlluminateNavComposeRoute() {
    override val routeDefinition = "journey_plan_details?scrollToSection={scrollToSection}"
    override val arguments = listOf(
        navArgument("scrollToSection") { type = NavType.StringType; nullable = true }
    )

    /**
     * A null id drops the whole query: createRoute(null) gives journey_plan_details, while
     * createRoute("s2") gives journey_plan_details?scrollToSection=s2.
     */
    fun createRoute(scrollToSection: String?) =
        if (scrollToSection == null) "journey_plan_details" else "journey_plan_details?scrollToSection=$scrollToSection"
}
