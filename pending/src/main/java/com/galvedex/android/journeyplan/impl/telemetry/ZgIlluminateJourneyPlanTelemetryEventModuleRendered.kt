/*
 * An event that carries the rendered module's name under the "cfe-illuminate-module" key; the map
 * is built once, at construction.
 */
package com.galvedex.android.journeyplan.impl.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryType

internal data class `ZgIlluminateJourneyPlanTelemetry$Event$ModuleRendered`(private val moduleName: String) :
    ZgIlluminateTelemetryType.Event {
    override val name: ZgIlluminateJourneyPlanTelemetryEventType =
        ZgIlluminateJourneyPlanTelemetryEventType.JOURNEY_PLAN_MODULE_RENDERED
    override val customData: HashMap<String, Any> = hashMapOf(
        "cfe-illuminate-module" to moduleName,
    )

    /**
     * An explicit override, so the data class does not generate a toString that would show the
     * backtick class name.
     */
    override fun toString(): String = "ModuleRendered(moduleName=$moduleName)"
}
