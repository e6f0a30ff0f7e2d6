/*
 * An event recording a selected journey plan stage, storing the given analyticsTag under
 * "cfe-illuminate-stage-type" in customData.
 */
package com.galvedex.android.journeyplan.impl.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryType

internal data class `ZgIlluminateJourneyPlanTelemetry$Event$StageSelected`(private val analyticsTag: String) :
    ZgIlluminateTelemetryType.Event {
    override val name: ZgIlluminateJourneyPlanTelemetryEventType =
        ZgIlluminateJourneyPlanTelemetryEventType.JOURNEY_PLAN_STAGE_SELECTED
    /**
     * The map is built once, at construction, and the tag is stored exactly as passed, including
     * when it is empty.
     */
    override val customData: HashMap<String, Any> = hashMapOf(
        "cfe-illuminate-stage-type" to analyticsTag,
    )

    override fun toString(): String = "StageSelected(analyticsTag=$analyticsTag)"
}
