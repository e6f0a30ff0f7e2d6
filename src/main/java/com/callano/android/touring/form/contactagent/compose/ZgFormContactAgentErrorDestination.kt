/*
 * Shows the tour error screen for the contact-agent flow. Try again navigates back to loading.
 * Close finishes the host activity with RESULT_CANCELED, and does nothing when getActivity returns
 * null.
 */
package com.callano.android.touring.form.contactagent.compose

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.callano.android.touring.compose.components.ZgTourErrorScreen
import com.callano.android.touring.compose.mvi.finish
import com.callano.android.touring.compose.mvi.getActivity

@Composable
fun ZgFormContactAgentErrorDestination(navController: NavController) {
    val activity = getActivity()
    ZgTourErrorScreen(onTryAgain = {
        navController.navigate(ZgFormContactAgentLoadingRoute.createRoute()) {
            // Popping the error route inclusively keeps Back on the loading screen from returning
            // to this error.
            popUpTo(ZgFormContactAgentErrorRoute.createRoute()) { inclusive = true }
        }
    },
        onClose = {
            activity?.let { finish(it, Activity.RESULT_CANCELED) }
        })
}
