/*
 * Holds the string keys used inside telemetry customData maps.
 */
package com.galvedex.android.touring.managetours.impl.telemetry

enum class ManageToursTelemetryCustomDataKeys(val value: String) {
    TOUR_LIST_ACTION("cfe-tour-list-action")
}
