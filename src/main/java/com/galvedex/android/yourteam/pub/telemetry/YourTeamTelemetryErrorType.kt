/*
 * Declares a single telemetry error type, whose fixed string is exposed through the value property
 * of ZgIlluminateTelemetryErrorType.
 */
package com.galvedex.android.yourteam.pub.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorType

internal enum class YourTeamTelemetryErrorType(
    override val value: String,
) : ZgIlluminateTelemetryErrorType {
    GQL_FETCH_MODULE_FAILURE("yourTeamGQLFetchModuleFailure"),
}
