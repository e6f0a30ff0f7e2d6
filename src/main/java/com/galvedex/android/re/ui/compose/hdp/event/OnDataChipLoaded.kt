/*
 * Singleton telemetry event with no payload, typed as an HdpTelemetryEvent.
 */
package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.event.HdpTelemetryEvent

internal object OnDataChipLoaded : HdpTelemetryEvent
