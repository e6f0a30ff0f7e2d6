/*
 * Lists the journey plan failure kinds reported through the shared telemetry error-type interface,
 * each carrying the string that is sent as its value.
 */
package com.galvedex.android.journeyplan.impl.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorType

enum class ZgIlluminateJourneyPlanTelemetryErrorType(override val value: String) :
    ZgIlluminateTelemetryErrorType {

    JOURNEY_PLAN_GQL_BULK_UPDATE_RESOURCE_FAILURE("journeyPlanGQLBulkUpdateResourceFailure"),
    JOURNEY_PLAN_GQL_FETCH_MODULE_FAILURE("journeyPlanGQLFetchModuleFailure"),
    JOURNEY_PLAN_GQL_MOVE_GOAL_SELECTION_FAILURE("journeyPlanMoveGoalSelectionFailure"),
    JOURNEY_PLAN_GQL_UPDATE_RESOURCE_FAILURE("journeyPlanGQLUpdateResourceFailure"),
    /**
     * Unlike the other entries, this value has no journey plan prefix.
     */
    JOURNEY_PLAN_AUTH_FAILURE("authFailure")

}
