package com.galvedex.android.re.ui.homedetailsscreen.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import com.galvedex.android.touring.analytics.TourAnalyticsContract
import com.callano.android.touring.ZgTour
import com.callano.android.touring.telemetry.ZgTourTelemetryContract

/**
 * ViewModel to hold the state of the inline ContactAgentForm
 */
@StabilityInferred(parameters = 0)
class InlineContactFormViewModel(
    private val zgTour: ZgTour,
    val touringAnalytics: TourAnalyticsContract,
    val tourTelemetry: ZgTourTelemetryContract,
) : ViewModel()
