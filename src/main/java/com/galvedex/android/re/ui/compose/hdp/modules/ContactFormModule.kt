/*
 * Supplies the inline contact form as a home details module: when composed, it gets a view model
 * through tangleViewModel, copies a direct-connect flag and analytics property data from the held
 * state into that view model's telemetry and analytics objects, and then draws the form's
 * navigation graph from the same state.
 */
package com.galvedex.android.re.ui.compose.hdp.modules

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forms.ContactFormModuleState
import com.galvedex.android.re.ui.homedetailsscreen.viewmodel.InlineContactFormViewModel
import com.galvedex.android.touring.contactform.impl.navigation.ContactFormNavGraph
import tangle.viewmodel.compose.tangleViewModel

/**
 * Renders the inline contact form module on the home details page.
 */
data class ContactFormModule(
    private val state: ContactFormModuleState
) : HdpModuleType {
    override val triggerObject: String = "contact_form_module"

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        // Both assignments below run again on each recomposition, so the view model picks up
        // whatever state this module was last built with.
        val contactFormViewModel: InlineContactFormViewModel = tangleViewModel()
        contactFormViewModel.tourTelemetry.contactAgentDirectConnectV2Enabled =
            state.contactFormStartData.formData.tourContactFormRenderData.isContactAgentDirectConnectV2Enabled
        contactFormViewModel.touringAnalytics.setPropertyData(state.analyticsPropertyData)
        // Placement is read from the start data itself, so it cannot disagree with
        // contactFormStartData.
        ContactFormNavGraph(
            placement = state.contactFormStartData.placement,
            contactFormStartData = state.contactFormStartData,
            contactFormData = state.contactFormData
        )
    }
}
