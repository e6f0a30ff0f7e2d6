/*
 * Lists the event names for checklist telemetry, with value holding the string reported for each
 * entry.
 */
package com.galvedex.android.tourchecklist.impl.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryEventType

internal enum class TourChecklistTelemetryEventType(override val value: String) : ZgIlluminateTelemetryEventType {
    TOUR_CHECKLIST_RENDERED("tourChecklistRendered")
}
