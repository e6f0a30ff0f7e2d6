/*
 * Connects the contact-agent loading screen to navigation by handing it two callbacks, one that
 * opens the form route and one that opens the error route. Both callbacks pop the loading route
 * off the back stack, so pressing Back from the form or error screen skips the loading screen.
 */
package com.callano.android.touring.form.contactagent.compose

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

import com.callano.android.touring.form.contactagent.loading.ZgFormContactAgentLoadingViewModel

@Composable
fun ZgFormContactAgentLoadingDestination(
    navController: NavController,
    viewModel: ZgFormContactAgentLoadingViewModel,
) {
    ZgFormContactAgentLoadingScreen(
        viewModel = viewModel,
        navigateToForm = {
            navController.navigate(route = ZgFormContactAgentFormRoute.createRoute()) {
                removeLoadingScreenFromBackStack()
            }
        },
        navigateToError = {
            navController.navigate(route = ZgFormContactAgentErrorRoute.createRoute()) {
                removeLoadingScreenFromBackStack()
            }
        },
    )
}

private fun NavOptionsBuilder.removeLoadingScreenFromBackStack() {
    popUpTo(route = ZgFormContactAgentLoadingRoute.createRoute()) {
        // Inclusive pops the loading entry itself, not just the entries above it.
        inclusive = true
    }
}
