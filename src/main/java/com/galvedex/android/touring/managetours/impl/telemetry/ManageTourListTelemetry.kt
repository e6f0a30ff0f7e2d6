/*
 * Builds the telemetry payloads for the manage-tours tour list: three events with no data, an
 * ActionSelected event carrying the chosen action, and one fetch-failure error. Each payload takes
 * its name from the ManageTours event or error enums and carries a customData map. Only
 * ActionSelected fills that map, storing the action under the TOUR_LIST_ACTION key string.
 * featureType groups them all under the "manageTours" raw value.
 */
package com.galvedex.android.touring.managetours.impl.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorReason
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryFeatureType
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryType

object ManageTourListTelemetry {

    val featureType = object : ZgIlluminateTelemetryFeatureType {
        override val rawValue: String = "manageTours"
    }

    // <editor-fold desc="Events">
    object Event {
        data object PageRendered : ZgIlluminateTelemetryType.Event {
            override val name = ManageToursTelemetryEventType.TOUR_LIST_PAGE_RENDERED
            /**
             * Being a data object, PageRendered has one instance, so this map is created once and
             * shared by every use.
             */
            override val customData: HashMap<String, Any> = hashMapOf()
        }

        data object EmptyPageRendered : ZgIlluminateTelemetryType.Event {
            override val name = ManageToursTelemetryEventType.TOUR_LIST_PAGE_EMPTY_RENDERED
            override val customData: HashMap<String, Any> = hashMapOf()
        }

        data object PageRetry : ZgIlluminateTelemetryType.Event {
            override val name = ManageToursTelemetryEventType.TOUR_LIST_PAGE_RETRY
            override val customData: HashMap<String, Any> = hashMapOf()
        }

        /**
         * As a data class, two ActionSelected values with the same action string are equal;
         * customData is built at construction from that string.
         */
        data class ActionSelected(val action: String) : ZgIlluminateTelemetryType.Event {
            override val name = ManageToursTelemetryEventType.TOUR_LIST_PAGE_ACTION_SELECTED
            override val customData: HashMap<String, Any> = hashMapOf(
                ManageToursTelemetryCustomDataKeys.TOUR_LIST_ACTION.value to action
            )
        }
    }
    // </editor-fold>

    // <editor-fold desc="Errors">
    sealed interface Error : ZgIlluminateTelemetryType.Error {
        data class TourListPageFetchFailure(override val throwable: Throwable, private val errorReason: String) : Error {
            override val name = ManageToursTelemetryErrorType.TOUR_LIST_PAGE_FETCH_FAILURE
            /**
             * Nothing goes in customData here; the failure detail travels in throwable and reason
             * instead.
             */
            override val customData: HashMap<String, Any> = hashMapOf()
            /**
             * errorReason is private, so callers see it only wrapped in
             * ZgIlluminateTelemetryErrorReason.
             */
            override val reason = ZgIlluminateTelemetryErrorReason(errorReason)
        }
    }
    // </editor-fold>
}
