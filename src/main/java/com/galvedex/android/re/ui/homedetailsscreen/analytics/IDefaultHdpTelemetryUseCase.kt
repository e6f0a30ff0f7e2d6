/*
 * Contract for logging an HDP telemetry event with optional extra attribute pairs.
 */
package com.galvedex.android.re.ui.homedetailsscreen.analytics

interface IDefaultHdpTelemetryUseCase {
    fun logEvent(event: String, extraAttributes: Array<Pair<String, Any?>>? = null)
}
