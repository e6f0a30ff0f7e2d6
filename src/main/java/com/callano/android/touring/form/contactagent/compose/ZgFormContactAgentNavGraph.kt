/*
 * Builds the navigation host for the contact-agent form flow. It picks the first screen from the
 * caller's flags and registers six destinations. The loading, form, tour upgrades and confirmation
 * routes each get a view model from the shared factory, built from that back stack entry and its
 * arguments. The error and inline confirmation screens take no view model. Placement reaches only
 * the form destination and the inline confirmation screen.
 */
package com.callano.android.touring.form.contactagent.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.callano.android.touring.compose.navigation.addNavigationRoute
import com.callano.android.touring.form.contactagent.confirmation.ZgFormContactAgentConfirmationViewModel
import com.callano.android.touring.form.contactagent.contactform.ZgFormContactAgentFormViewModel
import com.callano.android.touring.form.contactagent.di.ContactAgentFormViewModelFactory
import com.callano.android.touring.form.contactagent.loading.ZgFormContactAgentLoadingViewModel
import com.callano.android.touring.form.tourupgrades.ZgTourUpgradesViewModel
import com.callano.android.touring.form.tourupgrades.compose.ZgTourUpgradesFormDestination
import com.callano.android.touring.form.tourupgrades.compose.ZgTourUpgradesRoute

@Composable
fun ZgFormContactAgentNavGraph(
    navController: NavHostController = rememberNavController(),
    viewModelProviderFactory: ContactAgentFormViewModelFactory.Factory,
    placement: TourFormPlacement,
    isConfirmedLead: Boolean = false,
    isFormDataFetched: Boolean = false
) {
    // The start route follows a priority order: an inline placement with a confirmed lead opens
    // the inline confirmation, already-fetched form data skips loading, and anything else starts
    // at loading. For example, a non-inline placement with isConfirmedLead true and
    // isFormDataFetched false still starts at loading.
    NavHost(
        navController = navController,
        startDestination = (if (placement.isInline() && isConfirmedLead) {
            InlineContactFormConfirmationRoute
        } else if (isFormDataFetched) {
            ZgFormContactAgentFormRoute
        } else {
            ZgFormContactAgentLoadingRoute
        }).createRoute()
    ) {
        ZgFormContactAgentLoadingRoute.addNavigationRoute(this) {
            // Keying by the entry id gives each back stack entry its own view model slot.
            val viewModel: ZgFormContactAgentLoadingViewModel = viewModel(
                key = it.id, factory = viewModelProviderFactory.create(it, it.arguments)
            )
            ZgFormContactAgentLoadingDestination(navController, viewModel)
        }

        ZgFormContactAgentErrorRoute.addNavigationRoute(this) {
            ZgFormContactAgentErrorDestination(navController)
        }

        ZgFormContactAgentFormRoute.addNavigationRoute(this) {
            val viewModel: ZgFormContactAgentFormViewModel = viewModel(
                key = it.id, factory = viewModelProviderFactory.create(it, it.arguments)
            )
            ZgFormContactAgentFormDestination(navController, viewModel, placement)
        }

        ZgTourUpgradesRoute.addNavigationRoute(this) {
            val viewModel: ZgTourUpgradesViewModel = viewModel(
                key = it.id, factory = viewModelProviderFactory.create(it, it.arguments)
            )
            ZgTourUpgradesFormDestination(navController, viewModel)
        }

        ZgFormContactAgentConfirmationRoute.addNavigationRoute(this) {
            val viewModel: ZgFormContactAgentConfirmationViewModel = viewModel(
                key = it.id, factory = viewModelProviderFactory.create(it, it.arguments)
            )
            ZgFormContactAgentConfirmationScreen(viewModel)
        }

        // This route is passed to addNavigationRoute on the builder, unlike the calls above, and
        // its screen needs only placement.
        addNavigationRoute(InlineContactFormConfirmationRoute) {
            InlineContactFormConfirmationScreen(placement = placement)
        }
    }
}
