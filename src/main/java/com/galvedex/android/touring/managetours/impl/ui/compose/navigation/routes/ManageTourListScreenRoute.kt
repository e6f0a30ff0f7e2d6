/*
 * Declares the route for the tour list screen, which the header destination navigates to through
 * createRoute().
 */
package com.galvedex.android.touring.managetours.impl.ui.compose.navigation.routes

import com.galvedex.android.illuminate.navigation.ZgIlluminateSimpleNavComposeRoute

object ManageTourListScreenRoute : ZgIlluminateSimpleNavComposeRoute(routeBase = "manage_tours_list_screen")
