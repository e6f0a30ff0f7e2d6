package com.galvedex.satellite.util

/** Receives the library's load times and failures (event name and its fields) for the host's telemetry. */
interface SatelliteTelemetryListener {
    fun logTelemetry(eventName: String, attributes: Map<String, Any?>)

    fun logException(throwable: Throwable)
}
