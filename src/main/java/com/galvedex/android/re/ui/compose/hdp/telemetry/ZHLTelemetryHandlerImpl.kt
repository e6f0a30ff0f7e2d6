/*
 * Routes telemetry values to a ZHLTelemetryContract. The two personalized payment event types are
 * rewrapped as standard impression and interaction events, keeping their name and customData.
 * Transaction start and stop markers become transaction calls keyed by name. Any other ZHLEvent is
 * passed to logEvent unchanged.
 */
package com.galvedex.android.re.ui.compose.hdp.telemetry

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.re.ui.compose.hdp.event.OnPersonalizedPaymentImpressionEvent
import com.galvedex.android.re.ui.compose.hdp.event.OnPersonalizedPaymentInteractionEvent
import com.galvedex.android.zhl.telemetry.core.ZHLTelemetryContract
import com.galvedex.android.zhl.telemetry.handler.ZHLTelemetryHandler
import com.galvedex.android.zhl.telemetry.types.ZHLEvent
import com.galvedex.android.zhl.telemetry.types.ZHLStandardEvent
import com.galvedex.android.zhl.telemetry.types.ZHLTelemetryType
import com.galvedex.android.zhl.telemetry.types.ZHLTransactionStart
import com.galvedex.android.zhl.telemetry.types.ZHLTransactionStop

/**
 * Anvil binds this class as the ZHLTelemetryHandler implementation in AppScope, so callers receive
 * it through the handler interface.
 */
@ContributesBinding(AppScope::class)
class ZHLTelemetryHandlerImpl(
    private val zhlTelemetryContract: ZHLTelemetryContract,
) : ZHLTelemetryHandler {
    override fun log(zhlTelemetryType: ZHLTelemetryType) {
        // Branches are tested top to bottom, so the payment event branches must stay above the
        // general ZHLEvent branch for any type that matches both. A value that matches no branch
        // is not logged.
        when (zhlTelemetryType) {
            is OnPersonalizedPaymentImpressionEvent -> zhlTelemetryContract.logEvent(
                ZHLStandardEvent.Impression(
                    name = zhlTelemetryType.name,
                    customData = zhlTelemetryType.customData,
                ),
            )
            is OnPersonalizedPaymentInteractionEvent -> zhlTelemetryContract.logEvent(
                ZHLStandardEvent.Interaction(
                    name = zhlTelemetryType.name,
                    customData = zhlTelemetryType.customData,
                ),
            )
            is ZHLTransactionStart -> zhlTelemetryContract.transactionStart(zhlTelemetryType.name)
            is ZHLTransactionStop -> zhlTelemetryContract.transactionStop(zhlTelemetryType.name)
            is ZHLEvent -> zhlTelemetryContract.logEvent(zhlTelemetryType)
        }
    }
}
