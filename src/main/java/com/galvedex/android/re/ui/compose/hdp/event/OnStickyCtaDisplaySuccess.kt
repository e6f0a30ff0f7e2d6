/*
 * Singleton telemetry event, not a user event, with no fields to carry.
 */
package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.event.HdpTelemetryEvent

object OnStickyCtaDisplaySuccess : HdpTelemetryEvent
