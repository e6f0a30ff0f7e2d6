/*
 * Hosts an inline contact-agent form that switches to a confirmation screen inside a small
 * navigation graph of two destinations. The view model decides the start destination from whether
 * confirmation was already shown for this form data. The form view receives all the outer
 * callbacks unchanged, plus a callback that performs the switch. The view model also carries the
 * agent name from the form to the confirmation screen.
 */
package com.galvedex.android.touring.myagent.contactagentform.inline.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.form.ZgFormPropertyData
import com.galvedex.android.touring.myagent.contactagentform.inline.view.MyAgentConfirmationView
import com.galvedex.android.touring.myagent.contactagentform.inline.view.MyAgentInlineContactAgentFormView
import com.galvedex.android.touring.myagent.infocard.MyAgentInfoCardUi
import com.callano.android.touring.compose.navigation.addNavigationRoute
import com.callano.android.touring.compose.navigation.navigate
import tangle.viewmodel.compose.tangleViewModel

@Composable
fun MyAgentInlineContactAgentFormNavGraph(
    infoCardUi: MyAgentInfoCardUi,
    formData: ZgTourFormData,
    propertyData: ZgFormPropertyData,
    onRemoveAgent: () -> Unit,
    onRemoveAgentAndShowConfirmation: () -> Unit,
    onRemoveAgentAndShowError: (agentName: Int) -> Unit,
    onShowInfoSnackbar: (message: Int) -> Unit,
    onShowErrorSnackbar: (message: Int) -> Unit
) {
    val viewModel = tangleViewModel<MyAgentInlineContactAgentFormNavGraphViewModel>()
    // Once confirmation has been recorded for this formData, the graph starts on the confirmation
    // screen, so the form is not offered again.
    val startDestination = if (viewModel.isConfirmationShown(formData)) {
        InlineConfirmationRoute
    } else {
        InlineContactAgentFormRoute
    }

    // The controller is remembered, so the back stack survives recomposition, while the start
    // destination is re-evaluated on each pass.
    val navController = rememberNavController()
    NavHost(navController, startDestination.createRoute()) {
        addNavigationRoute(InlineContactAgentFormRoute) {
            // On confirmation, the callback navigates first, popping up to the form route. It then
            // records the shown state for future start-destination checks and stores the agent
            // name that the confirmation view reads.
            MyAgentInlineContactAgentFormView(
                infoCardUi = infoCardUi,
                formData = formData,
                propertyData = propertyData,
                onRemoveAgent = onRemoveAgent,
                onRemoveAgentAndShowConfirmation = onRemoveAgentAndShowConfirmation,
                onRemoveAgentAndShowError = onRemoveAgentAndShowError,
                onShowInfoSnackbar = onShowInfoSnackbar,
                onShowErrorSnackbar = onShowErrorSnackbar,
                onNavigateToConfirmation = { agentName ->
                    navController.navigate(InlineConfirmationRoute, popUpToRoute = InlineContactAgentFormRoute)
                    viewModel.setConfirmationShown(formData)
                    viewModel.agentNameForConfirmation = agentName
                }
            )
        }

        // The confirmation screen gets the agent name from the view model rather than from route
        // arguments, and animates with scale transitions.
        addNavigationRoute(
            InlineConfirmationRoute,
            enterTransition = ScaleInEnterTransition,
            exitTransition = ScaleOutExitTransition
        ) {
            MyAgentConfirmationView(
                agentName = viewModel.agentNameForConfirmation,
            )
        }
    }
}
