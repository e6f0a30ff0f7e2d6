package com.galvedex.android.showcase.module.eventing.telemetry

import com.galvedex.android.util.ZillowTelemetryUtil
import javax.inject.Inject

/**
 * Sends the showcase page's telemetry events ("ShowcaseHDP.*") with their parameters.
 */
class ShowcaseTelemetryHandler @Inject constructor() {
    fun handleTelemetry(eventName: String, vararg eventParams: Pair<String, Any?>) {
        ZillowTelemetryUtil.logEvent(eventName, mapOf(*eventParams))
    }
}
