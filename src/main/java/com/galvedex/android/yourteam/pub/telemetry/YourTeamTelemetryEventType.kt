/*
 * Declares two telemetry event types, a visit and an action selection, each exposing a fixed
 * string through the value property of ZgIlluminateTelemetryEventType.
 */
package com.galvedex.android.yourteam.pub.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryEventType

internal enum class YourTeamTelemetryEventType(
    override val value: String,
) : ZgIlluminateTelemetryEventType {
    YOUR_TEAM_VISITED("yourTeamVisited"),
    YOUR_TEAM_ACTION_SELECTED("yourTeamActionSelected"),
}
