/*
 * Public event typed as both ZHLEvent and HdpTelemetryEvent; unlike the impression event,
 * customData must always be passed.
 */
package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.event.HdpTelemetryEvent
import com.galvedex.android.zhl.telemetry.types.ZHLEvent

data class OnPersonalizedPaymentInteractionEvent(
    override val name: String,
    override val customData: Map<String, Any>
) : ZHLEvent, HdpTelemetryEvent
