/*
 * Declares the route object for the manage-tours header destination, keyed by the base string
 * below.
 */
package com.galvedex.android.touring.managetours.impl.ui.compose.navigation.routes

import com.galvedex.android.illuminate.navigation.ZgIlluminateSimpleNavComposeRoute

object ManageTourHeaderRoute : ZgIlluminateSimpleNavComposeRoute(routeBase = "manage_tours_header")
