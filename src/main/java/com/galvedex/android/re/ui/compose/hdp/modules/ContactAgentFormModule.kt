/*
 * Renders the contact-agent form as a module on the home details screen. It first gets a
 * ContactAgentFormComponentContainer view model, built with a factory that depends on what kind of
 * ViewModelStoreOwner the activity is. It then takes a view model factory from that container's
 * component. That factory creates the ContactAgentFormViewModel and is later passed to the form's
 * navigation graph. Each time this composes, the module's state is copied onto the view model's
 * repo and telemetry before the graph is drawn.
 */
package com.galvedex.android.re.ui.compose.hdp.modules

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.savedstate.SavedStateRegistryOwner
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.navigation.android.pub.findActivity
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forms.ContactAgentFormModuleState
import com.galvedex.android.re.ui.homedetailsscreen.viewmodel.ContactAgentFormViewModel
import com.callano.android.touring.form.contactagent.compose.ZgFormContactAgentNavGraph
import com.callano.android.touring.form.contactagent.di.ContactAgentFormComponentContainer
import java.util.UUID
import tangle.viewmodel.compose.TangleViewModelFactory
import tangle.viewmodel.compose.currentFragmentOrNull
import tangle.viewmodel.internal.TangleViewModelFactory

/**
 * As a data class, equality comes from the wrapped state, so two modules with equal states compare
 * equal.
 */
data class ContactAgentFormModule(
    private val state: ContactAgentFormModuleState,
) : HdpModuleType {
    /**
     * This value is the same for every instance, whatever state is wrapped.
     */
    override val triggerObject: String = "contact_form_module"

    /**
     * The container must be resolved first, because the form view model's factory comes from the
     * container's component.
     */
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (event: HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        // Resolve the Tangle component container from the hosting activity, navigation entry or fragment.
        val activity = LocalContext.current.findActivity()
        // The found activity must implement ViewModelStoreOwner, or this cast throws
        // ClassCastException. Later it is also cast to ComponentActivity.
        val owner = activity as ViewModelStoreOwner

        // The branch decides which Bundle seeds the container factory: none for a back stack
        // entry, intent extras for a ComponentActivity, and fragment arguments for other
        // saved-state owners.
        val tangleVM: ContactAgentFormComponentContainer = when (owner) {
            is NavBackStackEntry -> {
                // Uses the entry's default creation extras when it provides them, and empty extras
                // otherwise.
                viewModel<ContactAgentFormComponentContainer>(
                    viewModelStoreOwner = owner,
                    factory = TangleViewModelFactory(owner),
                    extras = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                        ?: CreationExtras.Empty
                )
            }

            is ComponentActivity -> {
                // A ComponentActivity is a SavedStateRegistryOwner, so this cast holds. Its intent
                // extras become the default arguments.
                viewModel<ContactAgentFormComponentContainer>(
                    viewModelStoreOwner = owner,
                    factory = TangleViewModelFactory(
                        owner as SavedStateRegistryOwner,
                        owner.intent.extras,
                        owner.defaultViewModelProviderFactory
                    ),
                    extras = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                        ?: CreationExtras.Empty
                )
            }

            else -> {
                // Both interfaces are needed, because the factory takes the saved-state registry
                // and the owner's default factory.
                if (owner is SavedStateRegistryOwner && owner is HasDefaultViewModelProviderFactory) {
                    // Pass the current fragment's arguments, if any, to the factory
                    val fragment = currentFragmentOrNull(owner)
                    // This is null when there is no current fragment or it has no arguments, and
                    // the factory then gets no default arguments.
                    val args = fragment?.arguments

                    viewModel<ContactAgentFormComponentContainer>(
                        viewModelStoreOwner = owner,
                        factory = TangleViewModelFactory(
                            owner as SavedStateRegistryOwner,
                            args,
                            owner.defaultViewModelProviderFactory
                        ),
                        extras = owner.defaultViewModelCreationExtras
                    )
                } else {
                    // As a last resort, the composition's owner is used with the default factory.
                    // Composing without an owner fails here.
                    val viewModelStoreOwner = LocalViewModelStoreOwner.current
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    viewModel<ContactAgentFormComponentContainer>(
                        viewModelStoreOwner = viewModelStoreOwner,
                        extras = (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                            ?: CreationExtras.Empty
                    )
                }
            }
        }

        val component = tangleVM.component
        // The same factory builds the form view model below and is handed to the nav graph.
        val factory = component.getContactAgentFormViewModelFactoryFactory()

        // A random key saved across recompositions keeps reusing the same view model in the
        // owner's store.
        val viewModel = viewModel<ContactAgentFormViewModel>(
            key = rememberSaveable { UUID.randomUUID().toString() },
            factory = factory.create(
                owner = activity as ComponentActivity,
                defaultArgs = (activity as ComponentActivity).intent.extras
            )
        )

        // These are reassigned on every composition, so the repo holds the current state rather
        // than the first one.
        viewModel.repo.contactAgentFormData = state.contactAgentFormData
        viewModel.repo.contactFormData = state.contactFormData
        // Copies the direct-connect V2 switch from the render data into telemetry before the graph
        // composes.
        viewModel.tourTelemetry.contactAgentDirectConnectV2Enabled =
            state.contactAgentFormData.tourContactFormRenderData.isContactAgentDirectConnectV2Enabled

        // isConfirmedLead is read after the repo has been updated above.
        ZgFormContactAgentNavGraph(
            viewModelProviderFactory = factory,
            placement = state.contactAgentFormData.placement,
            isConfirmedLead = viewModel.repo.isConfirmedLead,
        )
    }
}
