/*
 * Names the journey plan telemetry events, from rendering and user selections to successful
 * GraphQL calls. Each event exposes its reported string through the shared event-type interface.
 */
package com.galvedex.android.journeyplan.impl.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryEventType

enum class ZgIlluminateJourneyPlanTelemetryEventType(override val value: String) :
    ZgIlluminateTelemetryEventType {

    JOURNEY_PLAN_MODULE_RENDERED("journeyPlanModuleRendered"),
    JOURNEY_PLAN_MOVE_GOAL_SELECTED("journeyPlanGoalSelected"),
    JOURNEY_PLAN_MOVE_GOAL_CLEARED("journeyPlanGoalCleared"),
    JOURNEY_PLAN_STAGE_SELECTED("journeyPlanStageSelected"),
    JOURNEY_PLAN_DETAILS_RENDERED("journeyPlanDetailsRendered"),
    JOURNEY_PLAN_RESOURCE_SELECTED("journeyPlanResourceSelected"),
    /**
     * This success event pairs with the move goal selection failure in the error-type enum.
     */
    JOURNEY_PLAN_GQL_MOVE_GOAL_SELECTION_SUCCESS("journeyPlanMoveGoalSelectionSuccess"),
    JOURNEY_PLAN_GQL_MARK_RESOURCE_AS_READ_SUCCESS("journeyPlanGQLMarkResourceAsReadSuccess"),

}
