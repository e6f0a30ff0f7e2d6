/*
 * Wraps navigateUp on the given controller as a no-argument function for places that expect a
 * plain callback.
 */
package com.galvedex.android.property.condition.ui.host

import androidx.navigation.NavHostController

/**
 * Callback for navigating up
 */
private class NavigateUpCallback(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
