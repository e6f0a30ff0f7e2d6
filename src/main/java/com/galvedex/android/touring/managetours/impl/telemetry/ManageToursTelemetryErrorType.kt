/*
 * Names manage-tours telemetry error types; each constant's value is the string reported through
 * ZgIlluminateTelemetryErrorType.
 */
package com.galvedex.android.touring.managetours.impl.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorType

enum class ManageToursTelemetryErrorType(override val value: String) : ZgIlluminateTelemetryErrorType {
    TOUR_LIST_PAGE_FETCH_FAILURE(value = "tourListPageFetchFailure")
}
