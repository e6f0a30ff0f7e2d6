/*
 * Declares the tour-cancel telemetry payloads as types nested under one marker interface: one
 * error for a failed submission and three events for the module's render, its render time and a
 * successful submission. Each payload pairs a name from the matching enum with a mutable
 * customData map. Only the success event puts anything in that map.
 */
package com.galvedex.android.touring.tourcancel.pub.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorReason
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryType

interface TourCancelTelemetry {

    interface Error : ZgIlluminateTelemetryType.Error {
        data class TourCancelModuleSubmissionFailure(
            override val throwable: Throwable
        ) : TourCancelTelemetry.Error {
            override val name = TourCancelTelemetryErrorType.TOUR_CANCEL_MODULE_SUBMISSION_FAILURE
            override val customData = hashMapOf<String, Any>()
            /**
             * A throwable with a null message gives an empty reason string instead of failing.
             */
            override val reason = ZgIlluminateTelemetryErrorReason(throwable.message.orEmpty())
        }
    }

    interface Event {
        data object TourCancelModuleRenderTime : ZgIlluminateTelemetryType.Event {
            override val name = TourCancelTelemetryEventType.TOUR_CANCEL_MODULE_RENDER_TIME
            override val customData = hashMapOf<String, Any>()
        }

        data object TourCancelModuleRendered : ZgIlluminateTelemetryType.Event {
            override val name = TourCancelTelemetryEventType.TOUR_CANCEL_MODULE_RENDERED
            override val customData = hashMapOf<String, Any>()
        }

        data class TourCancelModuleSubmissionSuccess(val cancelReason: String) : ZgIlluminateTelemetryType.Event {
            override val name = TourCancelTelemetryEventType.TOUR_CANCEL_MODULE_SUBMISSION_SUCCESS
            /**
             * The map key is the enum's string value, not the constant itself.
             */
            override val customData = hashMapOf<String, Any>(
                TourCancelTelemetryCustomDataKeys.CANCEL_REASON.value to cancelReason
            )
        }
    }
}
