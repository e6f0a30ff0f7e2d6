/*
 * Hosts the contact-agent form screen and turns its callbacks into navigation that depends on
 * placement. In a lightbox, submitting goes to the tour-upgrades route in this nav graph, and
 * launching an intent finishes the host activity with RESULT_OK. Inline, submitting packs the
 * repo's data into an intent for a separate upgrades activity, then shows the inline confirmation.
 * A lead id leads to the confirmation route. The lead and lightbox-submit paths pop the form off
 * the back stack.
 */
package com.callano.android.touring.form.contactagent.compose

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.callano.android.touring.compose.mvi.finish
import com.callano.android.touring.compose.mvi.getActivity
import com.callano.android.touring.compose.navigation.navigate
import com.callano.android.touring.form.contactagent.ZgFormContactAgentRepo
import com.callano.android.touring.form.contactagent.contactform.ZgFormContactAgentFormViewModel
import com.callano.android.touring.form.tourupgrades.TourUpgradeStartDestinationData
import com.callano.android.touring.form.tourupgrades.TourUpgradesActivity
import com.callano.android.touring.form.tourupgrades.compose.ZgTourUpgradesRoute

@Composable
fun ZgFormContactAgentFormDestination(
    navController: NavHostController,
    viewModel: ZgFormContactAgentFormViewModel,
    placement: TourFormPlacement
) {
    val activity = getActivity()
    val context = LocalContext.current
    // The intent starts first, and only then does the form close or move on. This lambda serves
    // both questionnaire intents and the inline tour-upgrades intent.
    val startActivity: (Intent) -> Unit = { intent: Intent ->
        context.startActivity(intent)
        if (placement == TourFormPlacement.LIGHTBOX) {
            // With no activity found, the lightbox path only starts the intent and stays on the
            // form.
            activity?.let {
                finish(it, Activity.RESULT_OK)
            }
        } else {
            // Show the inline confirmation, removing the contact form from the back stack
            navController.navigate(
                InlineContactFormConfirmationRoute,
                ZgFormContactAgentFormRoute
            )
        }
    }
    // The confirmation route is built from the lead id. The form is popped so Back from
    // confirmation skips it.
    val onLead: (id: String) -> Unit = { id ->
        navController.navigate(ZgFormContactAgentConfirmationRoute.createRoute(id)) {
            removeContactFormFromBackStack()
        }
    }
    val onSubmit = { contactAgentRepo: ZgFormContactAgentRepo ->
        if (placement == TourFormPlacement.LIGHTBOX) {
            navController.navigate(ZgTourUpgradesRoute.createRoute()) {
                removeContactFormFromBackStack()
            }
        } else {
            // Packs the repo's contact-agent form, contact form, upgrade lead and post-lead data
            // so the separate activity starts with them.
            val tourStartData = TourUpgradeStartDestinationData(
                contactAgentRepo.contactAgentFormData,
                contactAgentRepo.contactFormData,
                contactAgentRepo.tourUpgradeLeadData,
                contactAgentRepo.postLeadData
            )
            val intent = Intent(context, TourUpgradesActivity::class.java)
            // The key string must match what the receiving activity reads back from its extras.
            intent.putExtra("tourFormStartData", tourStartData)
            // Going through startActivity means the inline path also navigates to the inline
            // confirmation.
            startActivity(intent)
        }
    }

    ZgFormContactAgentFormScreen(
        viewModel = viewModel,
        onNavigateToConfirmation = onLead,
        onNavigateToTourUpgrades = onSubmit,
        onNavigateToQuestionnaire = remember(startActivity) { { intent: Intent -> startActivity(intent) } }
    )
}

/**
 * Pops the stack up to and including the form route, so Back from the next screen skips the form.
 */
private fun NavOptionsBuilder.removeContactFormFromBackStack() {
    popUpTo(ZgFormContactAgentFormRoute.createRoute()) { inclusive = true }
}
