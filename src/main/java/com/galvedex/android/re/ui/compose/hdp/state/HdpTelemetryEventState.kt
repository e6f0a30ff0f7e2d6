/*
 * View-model event that carries one HDP telemetry event type.
 */
package com.galvedex.android.re.ui.compose.hdp.state

import com.galvedex.android.hdp.framework.ui.HdpViewModelEventState

class HdpTelemetryEventState(
    val eventType: HdpTelemetryEventType
) : HdpViewModelEventState()
