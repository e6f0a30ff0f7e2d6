/*
 * Names the tour-list telemetry events, each giving its reported string through
 * ZgIlluminateTelemetryEventType's value; the Event payloads in ManageTourListTelemetry take their
 * names from here.
 */
package com.galvedex.android.touring.managetours.impl.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryEventType

enum class ManageToursTelemetryEventType(override val value: String) : ZgIlluminateTelemetryEventType {
    TOUR_LIST_PAGE_RENDERED(value = "tourListPageRendered"),
    TOUR_LIST_PAGE_EMPTY_RENDERED(value = "tourListPageEmptyRendered"),
    TOUR_LIST_PAGE_RETRY(value = "tourListPageRetry"),
    TOUR_LIST_PAGE_ACTION_SELECTED(value = "tourListPageActionSelected"),
}
