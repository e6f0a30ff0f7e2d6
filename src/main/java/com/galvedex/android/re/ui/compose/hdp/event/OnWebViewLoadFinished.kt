/*
 * Telemetry event reporting a web view load's success and load time, with a status code that
 * defaults to null.
 */
package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.event.HdpTelemetryEvent

data class OnWebViewLoadFinished(
    val isSuccessful: Boolean,
    val loadTime: Long,
    val statusCode: Int? = null,
) : HdpTelemetryEvent
