/*
 * An event recording that a move goal was selected, with the goal's rawValue stored under
 * "cfe-illuminate-move-goal".
 */
package com.galvedex.android.journeyplan.impl.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryType
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateMoveGoal

internal data class `ZgIlluminateJourneyPlanTelemetry$Event$MoveGoalSelected`(private val moveGoal: ZgIlluminateMoveGoal) :
    ZgIlluminateTelemetryType.Event {
    override val name: ZgIlluminateJourneyPlanTelemetryEventType =
        ZgIlluminateJourneyPlanTelemetryEventType.JOURNEY_PLAN_MOVE_GOAL_SELECTED
    /**
     * The map is filled when the event is constructed; later reads return the same map and the
     * same string.
     */
    override val customData: HashMap<String, Any> = hashMapOf(
        "cfe-illuminate-move-goal" to moveGoal.rawValue,
    )

    override fun toString(): String = "MoveGoalSelected(moveGoal=$moveGoal)"
}
