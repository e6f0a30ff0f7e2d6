package com.galvedex.android.illuminate.telemetry

/** Where the hub features send their telemetry: events, errors and timed transactions. */
interface ZgIlluminateTelemetryContract {
    fun logEvent(event: ZgIlluminateTelemetryType.Event)

    fun logException(error: ZgIlluminateTelemetryType.Error)

    fun transactionStart(name: String)

    fun transactionStop(name: String)

    /** Ends a transaction that failed, for [reason]. */
    fun transactionCancel(name: String, reason: String)

    /** Marks the session as in a high-value flow for the app's monitoring. */
    fun enterHighValueFlow() = com.zg.android.monitoring.ZGTelemetry.enterHighValueFlow()
}
