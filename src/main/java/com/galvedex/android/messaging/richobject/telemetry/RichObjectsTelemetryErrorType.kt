/*
 * Lists rich object telemetry error types, exposing each string value through the
 * ZgIlluminateTelemetryErrorType interface.
 */
package com.galvedex.android.messaging.richobject.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorType

enum class RichObjectsTelemetryErrorType(override val value: String) : ZgIlluminateTelemetryErrorType {
    MESSAGING_PROPERTY_RICH_OBJECT_FETCH_FAILURE("messagingPropertyRichObjectFetchFailure")
}
