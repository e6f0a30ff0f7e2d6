/*
 * Names the tour notes telemetry events and the string value each exposes.
 */
package com.galvedex.android.touring.tournotes.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryEventType

enum class TourNotesTelemetryEventType(override val value: String): ZgIlluminateTelemetryEventType {
    /**
     * The exposed value says "ModuleRendered", which differs from the constant's name.
     */
    TOUR_NOTES_RENDERED("tourNotesModuleRendered"),
    TOUR_NOTES_SAVED("tourNotesSaved"),
    TOUR_NOTES_MAX_LENGTH_REACHED("tourNotesMaxLengthReached")
}
