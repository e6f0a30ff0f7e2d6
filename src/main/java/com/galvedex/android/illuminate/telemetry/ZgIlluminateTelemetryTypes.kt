package com.galvedex.android.illuminate.telemetry

/** The feature a telemetry record belongs to (`manageTours`, ...). */
interface ZgIlluminateTelemetryFeatureType {
    val rawValue: String
}

/** The name of a telemetry event. */
interface ZgIlluminateTelemetryEventType {
    val value: String
}

/** The name of a telemetry error. */
interface ZgIlluminateTelemetryErrorType {
    val value: String
}

/** Why an error happened, as text. */
data class ZgIlluminateTelemetryErrorReason(val value: String)

/** What a feature reports: events, with their custom data, and errors with their cause. */
sealed interface ZgIlluminateTelemetryType {
    val customData: HashMap<String, Any>

    interface Event : ZgIlluminateTelemetryType {
        val name: ZgIlluminateTelemetryEventType
    }

    interface Error : ZgIlluminateTelemetryType {
        val name: ZgIlluminateTelemetryErrorType
        val throwable: Throwable
        val reason: ZgIlluminateTelemetryErrorReason
    }
}
