package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.re.ui.compose.hdp.forms.TourFormEntryState
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.form.timeselection.ZgTourFormStandardTimeSelectionData
import com.galvedex.android.touring.models.telemetry.TourTelemetryIngress

/** A user event for requesting a tour of the property with optional form state and a preferred time selection */
data class OnRequestTour(
    val tourFormEntryState: TourFormEntryState? = null,
    val standardTimeSelectionData: ZgTourFormStandardTimeSelectionData? = null,
    val contactFormLocation: ContactFormLocation? = null,
    val ingress: TourTelemetryIngress? = null
) : HdpUserEvent
