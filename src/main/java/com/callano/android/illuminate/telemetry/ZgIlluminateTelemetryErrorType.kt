/*
 * Lists telemetry error categories for journey plan failures, each carrying the string that the
 * shared GtaCoreTelemetryErrorType interface exposes.
 */
package com.callano.android.illuminate.telemetry

import com.callano.android.gtacore.telemetry.GtaCoreTelemetryErrorType

/**
 * Each constant's value, not its name, is what the interface exposes, so
 * ILLUMINATE_JOURNEY_PLAN_AUTH reports "authFailure".
 */
enum class ZgIlluminateTelemetryErrorType(override val value: String): GtaCoreTelemetryErrorType {
    ILLUMINATE_JOURNEY_GQL_BULK_UPDATE_RESOURCE_FAILURE("journeyPlanGQLBulkUpdateResourceFailure"),
    ILLUMINATE_JOURNEY_GQL_FETCH_MODULE_FAILURE("journeyPlanGQLFetchModuleFailure"),
    ILLUMINATE_JOURNEY_GQL_MOVE_GOAL_SELECTION_FAILURE("journeyPlanMoveGoalSelectionFailure"),
    ILLUMINATE_JOURNEY_GQL_UPDATE_RESOURCE_FAILURE("journeyPlanGQLUpdateResourceFailure"),
    ILLUMINATE_JOURNEY_PLAN_AUTH("authFailure"),
}
