/*
 * Receives home loans telemetry: events, errors and exceptions as single records, and transactions
 * named and bracketed by paired start and stop calls.
 */
package com.galvedex.android.zhl.telemetry.core

import com.galvedex.android.zhl.telemetry.types.ZHLError
import com.galvedex.android.zhl.telemetry.types.ZHLEvent
import com.galvedex.android.zhl.telemetry.types.ZHLException

/** Where home loans features send their telemetry. */
interface ZHLTelemetryContract {
    fun logEvent(event: ZHLEvent)

    fun logError(error: ZHLError)

    fun logException(exception: ZHLException)

    fun transactionStart(name: String)

    fun transactionStop(name: String)
}
