/*
 * Lists home-loans error kinds for telemetry. Each constant's value is the string reported through
 * the ZgIlluminateTelemetryErrorType contract.
 */
package com.galvedex.android.finance.impl.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorType

enum class HomeLoansTelemetryErrorType(
    override val value: String
): ZgIlluminateTelemetryErrorType {
    GQL_FETCH_MODULE_FAILURE("homeLoansTabGQLFetchModuleFailure"),
    AUTH_ERROR("oauthError"),
    BUYINGPOWER_ERROR("baError"),
}
