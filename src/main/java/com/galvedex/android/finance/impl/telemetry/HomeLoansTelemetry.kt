package com.galvedex.android.finance.impl.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorReason
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryType

/** The home loans landing page's telemetry records. */
class HomeLoansTelemetry {
    sealed class Event {
        data class BuyingPowerSummaryEvent(
            override val name: HomeLoansTelemetryEventType,
            override val customData: HashMap<String, Any> = hashMapOf(),
        ) : ZgIlluminateTelemetryType.Event
    }

    sealed class Error {
        data class BuyingPowerError(
            override val throwable: Throwable,
            val message: String,
            override val customData: HashMap<String, Any> = hashMapOf(),
        ) : ZgIlluminateTelemetryType.Error {
            override val name = HomeLoansTelemetryErrorType.BUYINGPOWER_ERROR
            override val reason = ZgIlluminateTelemetryErrorReason(message)
        }
    }
}
