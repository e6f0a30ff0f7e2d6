/*
 * Declares the tour upgrades destination under the route string tour_upgrades.
 */
package com.callano.android.touring.form.tourupgrades.compose

import com.callano.android.touring.compose.navigation.ZgFormSimpleNavComposeRoute

object ZgTourUpgradesRoute: ZgFormSimpleNavComposeRoute("tour_upgrades")
