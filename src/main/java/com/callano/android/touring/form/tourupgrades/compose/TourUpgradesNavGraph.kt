/*
 * Hosts the tour-upgrades flow as a Compose navigation graph with two destinations: the upgrades
 * form and the contact-agent confirmation screen. It first gets a
 * ContactAgentFormComponentContainer view model from the hosting activity's store. That
 * container's component supplies one factory-of-factories, which builds the view model for
 * whichever destination is shown. The caller's start data is copied into the form view model's
 * repository before the form is drawn, and the same controller is passed to the form destination.
 */
package com.callano.android.touring.form.tourupgrades.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.savedstate.SavedStateRegistryOwner
import com.callano.android.touring.compose.mvi.getActivity
import com.callano.android.touring.form.contactagent.compose.ZgFormContactAgentConfirmationRoute
import com.callano.android.touring.form.contactagent.compose.ZgFormContactAgentConfirmationScreen
import com.callano.android.touring.form.contactagent.confirmation.ZgFormContactAgentConfirmationViewModel
import com.callano.android.touring.form.contactagent.di.ContactAgentFormComponentContainer
import com.callano.android.touring.form.tourupgrades.TourUpgradeStartDestinationData
import com.callano.android.touring.form.tourupgrades.ZgTourUpgradesViewModel
import tangle.viewmodel.compose.TangleViewModelFactory
import tangle.viewmodel.compose.currentFragmentOrNull
import tangle.viewmodel.internal.TangleViewModelFactory as InternalTangleViewModelFactory

@Composable
fun TourUpgradesNavGraph(
    startData: TourUpgradeStartDestinationData,
    controller: NavHostController = rememberNavController(),
) {
    // The component container is scoped to the hosting activity.
    val owner = getActivity() as ViewModelStoreOwner
    // Picks a factory by the owner's runtime type, and the first matching branch wins, so a
    // ComponentActivity never reaches the saved-state branch. Each Tangle factory gets a
    // default-arguments bundle: the intent's extras, or the current fragment's arguments, which
    // may be null.
    val componentContainer = when {
        owner is NavBackStackEntry -> viewModel<ContactAgentFormComponentContainer>(
            viewModelStoreOwner = owner,
            factory = TangleViewModelFactory(owner),
        )
        owner is ComponentActivity -> viewModel<ContactAgentFormComponentContainer>(
            viewModelStoreOwner = owner,
            factory = InternalTangleViewModelFactory(
                owner,
                owner.intent.extras,
                owner.defaultViewModelProviderFactory,
            ),
        )
        owner is SavedStateRegistryOwner && owner is HasDefaultViewModelProviderFactory -> {
            val fragment = currentFragmentOrNull(owner)
            viewModel<ContactAgentFormComponentContainer>(
                viewModelStoreOwner = owner,
                factory = InternalTangleViewModelFactory(
                    owner,
                    fragment?.arguments,
                    owner.defaultViewModelProviderFactory,
                ),
            )
        }
        else -> viewModel<ContactAgentFormComponentContainer>()
    }
    val component = componentContainer.component
    // One factory-of-factories serves both destinations, and each create call receives the route
    // together with its arguments.
    val contactAgentFormViewModelFactoryFactory = component.contactAgentFormViewModelFactoryFactory

    NavHost(
        navController = controller,
        startDestination = ZgTourUpgradesRoute.createRoute()
    ) {
        // The form is also the start destination, so the graph always opens here.
        ZgTourUpgradesRoute.addNavigationRoute(this) { route ->
            val viewModel: ZgTourUpgradesViewModel = viewModel(
                key = route.id,
                factory = contactAgentFormViewModelFactoryFactory.create(route, route.arguments),
            )
            // These assignments run each time this destination recomposes, so the repository's
            // four fields are reset to startData on every pass.
            viewModel.contactAgentRepo.apply {
                contactAgentFormData = startData.contactAgentFormData
                contactFormData = startData.contactFormData
                tourUpgradeLeadData = startData.tourUpgradeLeadData
                postLeadData = startData.postLeadData
            }
            ZgTourUpgradesFormDestination(navController = controller, viewModel = viewModel)
        }
        // The confirmation screen gets no start data and receives no controller.
        ZgFormContactAgentConfirmationRoute.addNavigationRoute(this) { route ->
            val viewModel: ZgFormContactAgentConfirmationViewModel = viewModel(
                key = route.id,
                factory = contactAgentFormViewModelFactoryFactory.create(route, route.arguments),
            )
            ZgFormContactAgentConfirmationScreen(viewModel = viewModel)
        }
    }
}
