package com.galvedex.android.illuminate.telemetry.common

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorType

/**
 * Error names for illuminate common android package used with telemetry
 */
enum class ZgIlluminateCommonTelemetryErrorType(override val value: String) : ZgIlluminateTelemetryErrorType {
    /**
     * The string value is the error name sent to telemetry, so renaming it changes reported data.
     */
    AUTH_FAILURE("authFailure"),
    PARTIAL_REQUEST_FAILURE("partialRequestFailure")
}
