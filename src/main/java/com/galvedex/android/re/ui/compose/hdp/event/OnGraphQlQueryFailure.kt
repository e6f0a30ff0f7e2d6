package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.event.HdpTelemetryEvent

/**
 * Telemetry event for a home details GraphQL query that failed; exception is the error message, or
 * null when none was given.
 */
data class OnGraphQlQueryFailure(
    val exception: String?,
) : HdpTelemetryEvent
