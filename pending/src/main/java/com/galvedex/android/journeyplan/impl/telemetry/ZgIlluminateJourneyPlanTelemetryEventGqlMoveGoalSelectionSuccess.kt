/*
 * A singleton event for a successful move goal selection GraphQL call; being an object, it shares
 * one customData map, empty when created, across every report.
 */
package com.galvedex.android.journeyplan.impl.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryType

internal object `ZgIlluminateJourneyPlanTelemetry$Event$GqlMoveGoalSelectionSuccess` : ZgIlluminateTelemetryType.Event {
    override val name: ZgIlluminateJourneyPlanTelemetryEventType =
        ZgIlluminateJourneyPlanTelemetryEventType.JOURNEY_PLAN_GQL_MOVE_GOAL_SELECTION_SUCCESS
    override val customData: HashMap<String, Any> = hashMapOf()
}
