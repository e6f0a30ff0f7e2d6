package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.event.HdpTelemetryEvent

/**
 * Telemetry event with no payload: The home was shared from its details page.
 */
object OnHomeShared : HdpTelemetryEvent
