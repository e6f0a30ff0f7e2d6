/*
 * Singleton route for the journey-plan loading screen, built from the string
 * "journey_plan_loading".
 */
package com.galvedex.android.journeyplan.impl.ui.compose.loading

import com.galvedex.android.illuminate.navigation.ZgIlluminateSimpleNavComposeRoute

internal object ZgIlluminateJourneyPlanLoadingRoute : ZgIlluminateSimpleNavComposeRoute("journey_plan_loading")
