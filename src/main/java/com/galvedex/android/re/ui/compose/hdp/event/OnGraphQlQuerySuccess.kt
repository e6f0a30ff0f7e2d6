package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.event.HdpTelemetryEvent

/**
 * Telemetry event for a home details GraphQL query that answered; loadTime is how long it took, in
 * milliseconds.
 */
data class OnGraphQlQuerySuccess(
    val loadTime: Long,
) : HdpTelemetryEvent
