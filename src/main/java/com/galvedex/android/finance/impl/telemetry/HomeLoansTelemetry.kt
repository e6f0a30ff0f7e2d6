/*
 * Defines the home loans tab's telemetry records: one shared feature tag and two record shapes, a
 * buying power summary event and a buying power error. Each record implements the illuminate
 * telemetry Event or Error interface, so a telemetry sink can take it directly. Each instance gets
 * its own empty, mutable customData map unless one is passed in. The event takes its name from the
 * caller, while the error fixes its own name.
 */
package com.galvedex.android.finance.impl.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorReason
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryFeatureType
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryType

/** The home loans landing page's telemetry records. */
class HomeLoansTelemetry {
    companion object {
        /** Tags the home loans tab's records (the ABAD module's metadata). */
        val featureType: ZgIlluminateTelemetryFeatureType = object : ZgIlluminateTelemetryFeatureType {
            override val rawValue: String = "homeLoans"
        }
    }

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
            /**
             * The name is fixed, so every BuyingPowerError reports as the same error type; only
             * the throwable, message and customData vary.
             */
            override val name = HomeLoansTelemetryErrorType.BUYINGPOWER_ERROR
            /**
             * The reason is built from the message given to the constructor, so that text is what
             * the record reports as its cause.
             */
            override val reason = ZgIlluminateTelemetryErrorReason(message)
        }
    }
}
