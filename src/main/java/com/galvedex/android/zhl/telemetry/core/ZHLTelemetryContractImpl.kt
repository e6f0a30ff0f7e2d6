/*
 * Logs each event, error and exception as it arrives and times named transactions.
 * transactionStart stamps elapsed realtime per name, and transactionStop takes that stamp out and
 * logs the difference in milliseconds.
 */
package com.galvedex.android.zhl.telemetry.core

import android.os.SystemClock
import com.galvedex.android.util.ZLog
import com.galvedex.android.zhl.telemetry.types.ZHLError
import com.galvedex.android.zhl.telemetry.types.ZHLEvent
import com.galvedex.android.zhl.telemetry.types.ZHLException

/** Writes home loans telemetry to the app's log; a transaction's duration is logged when it stops. */
class ZHLTelemetryContractImpl : ZHLTelemetryContract {
    /**
     * Holds at most one pending start per name, so a second start before the stop replaces the
     * first stamp.
     */
    private val transactionStarts = mutableMapOf<String, Long>()

    override fun logEvent(event: ZHLEvent) = ZLog.info("ZHL event ${event.name} ${event.customData}")

    override fun logError(error: ZHLError) = ZLog.warn("ZHL error ${error.name} ${error.customData}")

    override fun logException(exception: ZHLException) {
        ZLog.warn("ZHL exception ${exception.customData}")
        ZLog.error(exception.cause)
    }

    override fun transactionStart(name: String) {
        transactionStarts[name] = SystemClock.elapsedRealtime()
    }

    override fun transactionStop(name: String) {
        // A stop with no pending start logs nothing, because remove returns null. Example: a start
        // stamped 10000 and a stop at 10250 logs 250 ms.
        transactionStarts.remove(name)?.let { ZLog.info("ZHL transaction $name ${SystemClock.elapsedRealtime() - it} ms") }
    }
}
