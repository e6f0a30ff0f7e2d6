package com.zg.android.monitoring

import javax.inject.Inject

/**
 * The injectable handle on [ZGTelemetry] that sessions and screens log their events through.
 */
class ZgTelemetry @Inject constructor() {

    fun logEvent(name: String, attributes: Map<String, Any?>?) {
        ZGTelemetry.logEvent(name, attributes)
    }

    fun logError(event: String, fields: Map<String, Any?>?) {
        ZGTelemetry.logError(event, fields)
    }

    fun logThrowable(throwable: Throwable) {
        ZGTelemetry.logException(throwable)
    }
}
