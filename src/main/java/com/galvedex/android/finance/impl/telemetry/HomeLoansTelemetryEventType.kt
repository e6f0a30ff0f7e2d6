/*
 * Names the home-loans telemetry events: tab visit, action selection, cancelled OAuth and a
 * successful summary query. The value field holds each event's reported string.
 */
package com.galvedex.android.finance.impl.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryEventType

enum class HomeLoansTelemetryEventType(
    override val value: String
) : ZgIlluminateTelemetryEventType {
    HOME_LOANS_VISITED("homeLoansTabVisited"),
    HOME_LOANS_ACTION_SELECTED("homeLoansTabActionSelected"),
    HOME_LOANS_ACTION_OAUTH_CANCELLED("oauthCancelled"),
    HOME_LOANS_BUYING_POWER_SUMMARY_QUERY_SUCCESS("baSummaryQuerySuccess"),
}
