/*
 * Public event that is an HdpTelemetryEvent, OneTimeEvent and ZHLEvent at once, with name and
 * customData overriding inherited properties.
 */
package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.event.tracker.OneTimeEvent
import com.galvedex.android.hdp.event.HdpTelemetryEvent
import com.galvedex.android.zhl.telemetry.types.ZHLEvent

/**
 * If customData is omitted, each instance gets its own new empty HashMap.
 */
data class OnPersonalizedPaymentImpressionEvent(
    override val name: String,
    override val customData: Map<String, Any> = HashMap()
) : HdpTelemetryEvent,
    OneTimeEvent,
    ZHLEvent
