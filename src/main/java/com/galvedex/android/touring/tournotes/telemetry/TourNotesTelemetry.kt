/*
 * Defines the tour notes telemetry vocabulary: a feature tag, one error type and three events.
 * Each type pairs a name from this package's enums with an empty custom-data map for the telemetry
 * layer to read.
 */
package com.galvedex.android.touring.tournotes.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorReason
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryFeatureType
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryType

object TourNotesTelemetry {
    /**
     * Anonymous feature type whose raw value tags tour notes telemetry.
     */
    val featureType: ZgIlluminateTelemetryFeatureType = object : ZgIlluminateTelemetryFeatureType {
        override val rawValue: String = "tourNotes"
    }

    sealed interface Error : ZgIlluminateTelemetryType.Error {

        /**
         * Carries the failure's throwable and a reason text; errorReason is private and reaches
         * consumers only when wrapped in reason.
         */
        data class TourNotesSaveFailure(
            override val throwable: Throwable,
            private val errorReason: String
        ) : Error {

            override val name: TourNotesTelemetryErrorType = TourNotesTelemetryErrorType.TOUR_NOTES_SAVE_FAILURE
            /**
             * Each TourNotesSaveFailure instance gets its own empty map.
             */
            override val customData: HashMap<String, Any> = hashMapOf()
            override val reason: ZgIlluminateTelemetryErrorReason = ZgIlluminateTelemetryErrorReason(errorReason)
        }
    }

    object Event {

        /**
         * Data objects exist once, so each event has a single instance with one name and one map.
         */
        data object TourNotesRendered : ZgIlluminateTelemetryType.Event {

            override val name: TourNotesTelemetryEventType = TourNotesTelemetryEventType.TOUR_NOTES_RENDERED
            override val customData: HashMap<String, Any> = hashMapOf()
        }

        data object TourNotesSaved : ZgIlluminateTelemetryType.Event {

            override val name: TourNotesTelemetryEventType = TourNotesTelemetryEventType.TOUR_NOTES_SAVED
            override val customData: HashMap<String, Any> = hashMapOf()
        }

        data object TourNotesMaxLengthReached : ZgIlluminateTelemetryType.Event {
            override val name: TourNotesTelemetryEventType = TourNotesTelemetryEventType.TOUR_NOTES_MAX_LENGTH_REACHED
            override val customData: HashMap<String, Any> = hashMapOf()
        }
    }
}
