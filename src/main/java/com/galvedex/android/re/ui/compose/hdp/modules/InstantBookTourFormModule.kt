/*
 * Presents an instant-book tour form as a home-detail module. GetComposable draws
 * ZgTourHdpInstantBookModule from the held state's uiState. When that module's request-tour
 * callback fires, it sends an OnRequestTour event through the caller's eventHandler. The event
 * carries the state's tourFormEntryState, tagged with the inline-CTA contact location and the
 * inline instant-book telemetry ingress.
 */
package com.galvedex.android.re.ui.compose.hdp.modules

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.re.ui.compose.hdp.event.OnRequestTour
import com.galvedex.android.re.ui.compose.hdp.forms.InstantBookTourFormModuleState
import com.callano.android.touring.form.instantbook.homedetail.ZgTourHdpInstantBookModule
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.telemetry.TourTelemetryIngress

/**
 * File-level constant, so every instance reports the same triggerObject string.
 */
private const val trigger_object = "tour_form_module"
/**
 * As a data class, two modules are equal when their instantBookState values are equal.
 */
data class InstantBookTourFormModule(
    val instantBookState: InstantBookTourFormModuleState
) : HdpModuleType {

    override val triggerObject: String = trigger_object

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((height: Int, width: Int) -> Unit)?,
        onModuleExpanded: (heightPx: Int) -> Unit
    ) {
        // The event is built only when the callback runs, so it reads tourFormEntryState from
        // instantBookState at that moment.
        ZgTourHdpInstantBookModule(
            instantBookState.uiState,
            onRequestTourCallback = {
                eventHandler(
                    OnRequestTour(
                    tourFormEntryState = instantBookState.tourFormEntryState,
                    contactFormLocation = ContactFormLocation.HDP_INLINE_CTA,
                    ingress = TourTelemetryIngress.INLINE_IB_TOUR
                ))
            }
        )
    }

}
