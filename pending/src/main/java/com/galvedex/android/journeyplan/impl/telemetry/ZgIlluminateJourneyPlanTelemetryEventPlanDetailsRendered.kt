/*
 * An event raised when plan details render, tagged with the current move goal's rawValue under
 * "cfe-illuminate-move-goal".
 */
package com.galvedex.android.journeyplan.impl.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryType
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateMoveGoal

internal data class `ZgIlluminateJourneyPlanTelemetry$Event$PlanDetailsRendered`(private val moveGoal: ZgIlluminateMoveGoal) :
    ZgIlluminateTelemetryType.Event {
    override val name: ZgIlluminateJourneyPlanTelemetryEventType =
        ZgIlluminateJourneyPlanTelemetryEventType.JOURNEY_PLAN_DETAILS_RENDERED
    override val customData: HashMap<String, Any> = hashMapOf(
        "cfe-illuminate-move-goal" to moveGoal.rawValue,
    )

    /**
     * Prints the goal object itself rather than the rawValue that goes into customData.
     */
    override fun toString(): String = "PlanDetailsRendered(moveGoal=$moveGoal)"
}
