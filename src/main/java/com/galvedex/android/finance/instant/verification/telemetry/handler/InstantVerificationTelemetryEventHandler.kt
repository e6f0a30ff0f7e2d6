/*
 * Routes each telemetry item passed to log to the matching ZHLTelemetryContract call, chosen by
 * the item's runtime type. The handler holds no state of its own and only forwards.
 */
package com.galvedex.android.finance.instant.verification.telemetry.handler

import com.galvedex.android.zhl.telemetry.core.ZHLTelemetryContract
import com.galvedex.android.zhl.telemetry.handler.ZHLTelemetryHandler
import com.galvedex.android.zhl.telemetry.types.ZHLError
import com.galvedex.android.zhl.telemetry.types.ZHLEvent
import com.galvedex.android.zhl.telemetry.types.ZHLException
import com.galvedex.android.zhl.telemetry.types.ZHLTelemetryType
import com.galvedex.android.zhl.telemetry.types.ZHLTransactionStart
import com.galvedex.android.zhl.telemetry.types.ZHLTransactionStop

class InstantVerificationTelemetryEventHandler(
    private val telemetryContract: ZHLTelemetryContract
) : ZHLTelemetryHandler {
    /**
     * The first branch that matches wins, so branch order matters only if one item could pass more
     * than one type check.
     */
    override fun log(zhlTelemetryType: ZHLTelemetryType) {
        // Errors, events and exceptions are passed on whole, while transaction start and stop pass
        // only their name.
        when (zhlTelemetryType) {
            is ZHLError -> telemetryContract.logError(zhlTelemetryType)
            is ZHLEvent -> telemetryContract.logEvent(zhlTelemetryType)
            is ZHLException -> telemetryContract.logException(zhlTelemetryType)
            is ZHLTransactionStart -> telemetryContract.transactionStart(zhlTelemetryType.name)
            is ZHLTransactionStop -> telemetryContract.transactionStop(zhlTelemetryType.name)
        }
    }
}
