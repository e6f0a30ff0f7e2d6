/*
 * Shows the inline standard tour request form on the home detail page by passing fields of
 * StandardTourFormModuleState into HdpStandardTourModule. When that module reports a request with
 * a communication type and a preferred date and time, the callback wraps them with the state's
 * entry state and contact form data into an OnRequestTour event. That event is then sent through
 * the supplied eventHandler.
 */
package com.galvedex.android.re.ui.compose.hdp.modules

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.re.ui.compose.hdp.event.OnRequestTour
import com.galvedex.android.re.ui.compose.hdp.forms.StandardTourFormModuleState
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.form.timeselection.ZgTourFormStandardTimeSelectionData
import com.galvedex.android.touring.models.telemetry.TourTelemetryIngress
import com.callano.android.touring.contactform.isCaliforniaState
import com.callano.android.touring.contactform.isNewYorkState
import com.callano.android.touring.form.models.ZgTourCommunicationType
import com.callano.android.touring.form.standard.homedetail.HdpStandardTourModule

/**
 * As a data class, two modules holding equal state compare equal.
 */
data class StandardTourFormModule(
    val state: StandardTourFormModuleState,
) : HdpModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        // Falls back to an empty list when the property data, the eligibility data or the
        // availability list is null, so the form always gets a non-null list.
        val availability = state.contactFormData.propertyData?.eligibilityData?.availabilityList ?: emptyList()
        val isNewYork = state.contactFormData.isNewYorkState()
        val isCalif = state.contactFormData.isCaliforniaState()
        // The request callback marks a virtual tour only when the chosen type is VIDEO_CHAT, and
        // always tags the event with the HDP inline call-to-action location and the inline
        // standard tour ingress. The phone verification prompt is off when the render data is
        // null.
        HdpStandardTourModule(
            availability = availability,
            isNewYorkState = isNewYork,
            isCaliforniaState = isCalif,
            requestingTourForType = state.tourType,
            leadId = state.leadId,
            analyticsPropertyData = state.analyticsPropertyData,
            formPlacementType = state.placement,
            inlineTourRequestAction = { tourCommunicationType, preferredDateTime ->
                eventHandler(
                        OnRequestTour(
                            tourFormEntryState = state.tourFormEntryState,
                            standardTimeSelectionData = ZgTourFormStandardTimeSelectionData(
                                isWantingVirtualTour = tourCommunicationType == ZgTourCommunicationType.VIDEO_CHAT,
                                selectedDateTime = preferredDateTime,
                                contactFormData = state.contactFormData,
                            ),
                            contactFormLocation = ContactFormLocation.HDP_INLINE_CTA,
                            ingress = TourTelemetryIngress.INLINE_STANDARD_TOUR
                        )
                )
            },
            showPhoneVerificationPrompt = state.tourFormEntryState.tourContactFormRenderData?.isTouringDirectConnectV2Enabled ?: false,
        )
    }

    /**
     * A constant string, the same for every instance whatever its state.
     */
    override val triggerObject: String = "tour_form_module"
}
