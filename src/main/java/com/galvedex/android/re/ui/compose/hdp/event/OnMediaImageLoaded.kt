/*
 * Telemetry event carrying an image url and index, either of which may be null.
 */
package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.event.HdpTelemetryEvent

internal data class OnMediaImageLoaded(val url: String?, val index: Int?) : HdpTelemetryEvent
