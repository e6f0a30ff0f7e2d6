/*
 * An event recording that a move goal was cleared; customData holds the goal's rawValue under
 * "cfe-illuminate-move-goal".
 */
package com.galvedex.android.journeyplan.impl.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryType
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateMoveGoal

internal data class `ZgIlluminateJourneyPlanTelemetry$Event$MoveGoalCleared`(private val moveGoal: ZgIlluminateMoveGoal) :
    ZgIlluminateTelemetryType.Event {
    override val name: ZgIlluminateJourneyPlanTelemetryEventType =
        ZgIlluminateJourneyPlanTelemetryEventType.JOURNEY_PLAN_MOVE_GOAL_CLEARED
    /**
     * rawValue is read once, at construction, so the map keeps that string rather than the goal
     * object.
     */
    override val customData: HashMap<String, Any> = hashMapOf(
        "cfe-illuminate-move-goal" to moveGoal.rawValue,
    )

    override fun toString(): String = "MoveGoalCleared(moveGoal=$moveGoal)"
}
