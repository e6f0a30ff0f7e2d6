package com.galvedex.android.illuminate.telemetry

import com.galvedex.android.util.ZLog

/**
 * The app's telemetry for the hub features: each record goes to the log, and a transaction's
 * time from its start to its stop.
 */
class ZgIlluminateLogTelemetry : ZgIlluminateTelemetryContract {
    private val started = HashMap<String, Long>()

    override fun logEvent(event: ZgIlluminateTelemetryType.Event) {
        ZLog.info("${event.name.value} ${event.customData}")
    }

    override fun logException(error: ZgIlluminateTelemetryType.Error) {
        ZLog.warn("${error.name.value}: ${error.reason.value}")
    }

    @Synchronized
    override fun transactionStart(name: String) {
        started[name] = System.currentTimeMillis()
    }

    @Synchronized
    override fun transactionStop(name: String) {
        started.remove(name)?.let { ZLog.info("$name took ${System.currentTimeMillis() - it} ms") }
    }

    @Synchronized
    override fun transactionCancel(name: String, reason: String) {
        started.remove(name)?.let { ZLog.warn("$name cancelled: $reason") }
    }
}
