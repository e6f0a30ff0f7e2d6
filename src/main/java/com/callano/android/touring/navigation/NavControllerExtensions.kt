package com.callano.android.touring.navigation

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Navigates along [directions] only when the current destination has that action, so a second tap
 * that arrives after the first navigation does nothing instead of failing.
 */
fun NavController.safeNavigate(directions: NavDirections) {
    if (currentDestination?.getAction(directions.actionId) != null) {
        navigate(directions)
    }
}
