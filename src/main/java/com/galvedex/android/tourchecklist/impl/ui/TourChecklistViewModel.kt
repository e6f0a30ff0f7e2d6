/*
 * Connects the tour checklist's impression and render callbacks to analytics and telemetry. An
 * impression state built with a TriggerOnceImpressionHandler is passed, with the render callback,
 * into the state holder. Impressions reported through that state go to the analytics tracker, and
 * each render logs a rendered event.
 */
package com.galvedex.android.tourchecklist.impl.ui

import androidx.lifecycle.ViewModel
import com.galvedex.android.illuminate.analytics.ImmediateIlluminateImpressionState
import com.galvedex.android.illuminate.analytics.SimpleAnalyticsTracker
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.impression.handling.TriggerOnceImpressionHandler
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.tourchecklist.impl.telemetry.TourChecklistTelemetry

/**
 * ViewModel for TourChecklist module.
 */
class TourChecklistViewModel(
    private val telemetryContract: ZgIlluminateTelemetryContract,
    private val analyticsTracker: SimpleAnalyticsTracker
) : ViewModel() {

    /**
     * Must stay declared above stateHolder, because stateHolder's initializer reads it and Kotlin
     * runs property initializers in declaration order.
     */
    private val impressionState = ImmediateIlluminateImpressionState(
        impressionHandler = TriggerOnceImpressionHandler(),
        onImpression = ::handleImpression
    )

    val stateHolder = TourChecklistStateHolder(
        impressionState = impressionState,
        onRender = ::onRender
    )

    private fun handleImpression(
        impression: ZgIlluminateAnalyticsModel?
    ) {
        // Null impressions are dropped without being tracked.
        impression?.let { analyticsTracker.track(it) }
    }

    private fun onRender() {
        // Logged on every onRender call from the state holder, with no deduplication here.
        telemetryContract.logEvent(TourChecklistTelemetry.Event.TourChecklistRendered)
    }
}
