package com.callano.android.touring.telemetry

/**
 * Which form layout a telemetry event came from.
 */
enum class ZgTourPostSliceBTelemetryFormVariant {

    /**
     * Default
     */
    CONTROL,

    /**
     * A second time selection appears after you select the first one,
     * as opposed to the whole calendar expanding
     */
    SINGLE_TIME,

    /**
     * Calendar is collapsed until first option selected, then it expands
     */
    COLLAPSED,
}
