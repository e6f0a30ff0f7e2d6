package com.galvedex.android.illuminate.telemetry.common

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryEventType

/**
 * Event names for illuminate common android package used with telemetry
 */
enum class ZgIlluminateCommonTelemetryEventType(override val value: String) : ZgIlluminateTelemetryEventType {
    /**
     * The string value is the event name sent to telemetry; keep it stable for reporting.
     */
    ABAD_WAS_SHOWN("abadWasShown"),
}
