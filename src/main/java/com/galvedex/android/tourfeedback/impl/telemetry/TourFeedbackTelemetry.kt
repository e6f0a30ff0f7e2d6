/*
 * Declares the tour feedback telemetry payloads as types the illuminate library accepts: one error
 * for a failed survey submission and five events. Each one fixes its name to an enum constant, so
 * callers pick a type instead of passing a name string.
 */
package com.galvedex.android.tourfeedback.impl.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorReason
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorType
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryEventType
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryType

interface TourFeedbackTelemetry {
    /**
     * Sealed, so every Error subtype must live in this module, and a when over Error can be
     * exhaustive without an else branch.
     */
    sealed interface Error : ZgIlluminateTelemetryType.Error {
        /**
         * Data class equality and toString cover only throwable and errorReason; name, reason and
         * customData are body properties and are left out.
         */
        data class TourFeedbackSurveySubmitFailure(
            override val throwable: Throwable,
            val errorReason: String
        ) : Error {
            override val name: ZgIlluminateTelemetryErrorType =
                TourFeedbackTelemetryErrorType.TOUR_FEEDBACK_SURVEY_SUBMIT_FAILURE
            override val reason: ZgIlluminateTelemetryErrorReason = ZgIlluminateTelemetryErrorReason(errorReason)
            override val customData: HashMap<String, Any> = hashMapOf<String, Any>()
        }
    }

    /**
     * Plain interface used as a namespace: the objects below implement the library's Event type
     * directly, not this one.
     */
    interface Event {
        data object TourFeedbackModuleRendered : ZgIlluminateTelemetryType.Event {
            override val name: ZgIlluminateTelemetryEventType =
                TourFeedbackTelemetryEventType.TOUR_FEEDBACK_MODULE_RENDERED
            /**
             * A data object has a single instance, so this one map is shared by every report of
             * the event.
             */
            override val customData: HashMap<String, Any> = hashMapOf<String, Any>()
        }

        data object TourFeedbackSurveyConfirmation : ZgIlluminateTelemetryType.Event {
            override val name: ZgIlluminateTelemetryEventType =
                TourFeedbackTelemetryEventType.TOUR_FEEDBACK_SURVEY_CONFIRMATION
            override val customData: HashMap<String, Any> = hashMapOf<String, Any>()
        }

        data object TourFeedbackSurveyExit : ZgIlluminateTelemetryType.Event {
            override val name: ZgIlluminateTelemetryEventType =
                TourFeedbackTelemetryEventType.TOUR_FEEDBACK_SURVEY_EXIT
            override val customData: HashMap<String, Any> = hashMapOf<String, Any>()
        }

        data object TourFeedbackSurveyRendered : ZgIlluminateTelemetryType.Event {
            override val name: ZgIlluminateTelemetryEventType =
                TourFeedbackTelemetryEventType.TOUR_FEEDBACK_SURVEY_RENDERED
            override val customData: HashMap<String, Any> = hashMapOf<String, Any>()
        }

        data object TourFeedbackSurveySubmitted : ZgIlluminateTelemetryType.Event {
            override val name: ZgIlluminateTelemetryEventType =
                TourFeedbackTelemetryEventType.TOUR_FEEDBACK_SURVEY_SUBMITTED
            override val customData: HashMap<String, Any> = hashMapOf<String, Any>()
        }
    }
}
