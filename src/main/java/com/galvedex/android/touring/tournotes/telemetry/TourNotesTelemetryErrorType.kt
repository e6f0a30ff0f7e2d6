/*
 * Names the tour notes error types and the string value each one exposes.
 */
package com.galvedex.android.touring.tournotes.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorType

enum class TourNotesTelemetryErrorType(override val value: String): ZgIlluminateTelemetryErrorType {
    TOUR_NOTES_SAVE_FAILURE("tourNotesSaveFailure")
}
