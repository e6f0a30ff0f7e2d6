/*
 * Hosts the tour upgrades form in a navigation graph and turns each result the form reports into a
 * navigation step. It first resolves the hosting activity. If there is none, it sends
 * ActivityNotFoundIntent to the view model and renders nothing. Otherwise the screen reports
 * results through onUpgradesResult, which either replaces the form with the contact agent
 * confirmation or finishes the activity with RESULT_OK.
 */
package com.callano.android.touring.form.tourupgrades.compose

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.callano.android.touring.compose.mvi.finish
import com.callano.android.touring.compose.mvi.getActivity
import com.callano.android.touring.form.contactagent.compose.ZgFormContactAgentConfirmationRoute
import com.callano.android.touring.form.tourupgrades.ZgTourUpgradesFormScreen
import com.callano.android.touring.form.tourupgrades.ZgTourUpgradesIntent
import com.callano.android.touring.form.tourupgrades.ZgTourUpgradesResult
import com.callano.android.touring.form.tourupgrades.ZgTourUpgradesViewModel

@Composable
fun ZgTourUpgradesFormDestination(navController: NavController, viewModel: ZgTourUpgradesViewModel) {
    val context = getActivity()
    if (context == null) {
        viewModel.submitIntent(ZgTourUpgradesIntent.ActivityNotFoundIntent)
        return
    }

    ZgTourUpgradesFormScreen(
        viewModel = viewModel,
        onUpgradesResult = { onUpgradesResult(context, viewModel, navController, it) }
    )
}

private fun onUpgradesResult(
    context: Activity,
    viewModel: ZgTourUpgradesViewModel,
    navController: NavController,
    result: ZgTourUpgradesResult
) {
    when (result) {
        ZgTourUpgradesResult.ERROR,
        ZgTourUpgradesResult.DISMISSED -> {
            // Popping first takes the upgrades form off the back stack, so pressing back from the
            // confirmation does not return to it.
            navController.popBackStack()
            navController.navigate(ZgFormContactAgentConfirmationRoute.createRoute(viewModel.contactAgentFormData.tourContactFormRenderData.leadId))
        }
        // Every other result ends the whole activity instead of navigating within the graph.
        ZgTourUpgradesResult.TOUR_REQUESTED,
        ZgTourUpgradesResult.DC_V2_DECLINED,
        ZgTourUpgradesResult.RTT_TOUR_UPGRADE_DATE_TIME_SELECTED,
        ZgTourUpgradesResult.DC_V2_DATE_SELECTED,
        ZgTourUpgradesResult.DC_V2_DISMISSED -> finish(context, Activity.RESULT_OK)
    }
}
