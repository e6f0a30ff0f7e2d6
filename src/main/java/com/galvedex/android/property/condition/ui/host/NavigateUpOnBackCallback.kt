package com.galvedex.android.property.condition.ui.host

import androidx.navigation.NavHostController

/**
 * Callback for navigating up on back
 */
private class NavigateUpOnBackCallback(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        // Same behaviour as NavigateUpCallback, kept as a separate type for the back action.
        navController.navigateUp()
    }
}
