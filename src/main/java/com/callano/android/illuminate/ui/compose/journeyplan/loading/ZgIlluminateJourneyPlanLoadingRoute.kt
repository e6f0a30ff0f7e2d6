package com.callano.android.illuminate.ui.compose.journeyplan.loading

import com.callano.android.illuminate.navigation.ZgIlluminateSimpleNavComposeRoute

/**
 * Navigation route of the journey plan loading screen.
 */
object ZgIlluminateJourneyPlanLoadingRoute : ZgIlluminateSimpleNavComposeRoute("journey_plan_loading")
