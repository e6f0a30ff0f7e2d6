package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.event.HdpTelemetryEvent

/**
 * Telemetry event with no payload: The home was unsaved from its details page.
 */
object OnUnfavoriteTelemetry : HdpTelemetryEvent
