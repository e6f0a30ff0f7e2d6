/*
 * Declares the journey plan's telemetry vocabulary: a feature type whose raw value is "plan", and
 * four GraphQL failure types that implement the shared error interface. Each failure data class
 * takes the thrown exception and a reason string. It fixes its error name to one
 * ZgIlluminateJourneyPlanTelemetryErrorType constant, wraps the reason string in a
 * ZgIlluminateTelemetryErrorReason, and starts with an empty customData map. The event types are
 * separate top-level objects and classes whose backtick names begin with this object's name.
 */
package com.galvedex.android.journeyplan.impl.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorReason
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorType
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryFeatureType
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryType

@Suppress("EnumNaming")
internal object ZgIlluminateJourneyPlanTelemetry {
    /**
     * Module-specific feature type for error and event enums to be subclassed from.
     */
    val featureType: ZgIlluminateTelemetryFeatureType =
        object : ZgIlluminateTelemetryFeatureType {
            // The anonymous object is created once, when this object is first initialized, and
            // every reader of featureType gets that same instance.
            override val rawValue: String = "plan"
        }

    /**
     * Errors tracked for the journey plan feature.
     */
    interface Error : ZgIlluminateTelemetryType.Error {
        /**
         * Generated equals and hashCode compare only throwable and errorReason; name, customData
         * and reason are declared in the class body, so generated equals, hashCode and toString
         * leave them out.
         */
        data class GqlFetchModuleFailure(
            override val throwable: Throwable,
            private val errorReason: String,
        ) : Error {
            override val name: ZgIlluminateTelemetryErrorType =
                ZgIlluminateJourneyPlanTelemetryErrorType.JOURNEY_PLAN_GQL_FETCH_MODULE_FAILURE
            /**
             * Each instance gets a new, empty mutable map, and nothing in these classes adds
             * entries to it.
             */
            override val customData: HashMap<String, Any> = hashMapOf()
            /**
             * The reason is built once, at construction, from errorReason.
             */
            override val reason: ZgIlluminateTelemetryErrorReason =
                ZgIlluminateTelemetryErrorReason(
                    errorReason,
                )
        }

        data class GqlMoveGoalSelectionFailure(
            override val throwable: Throwable,
            private val errorReason: String,
        ) : Error {
            override val name: ZgIlluminateTelemetryErrorType =
                ZgIlluminateJourneyPlanTelemetryErrorType.JOURNEY_PLAN_GQL_MOVE_GOAL_SELECTION_FAILURE
            override val customData: HashMap<String, Any> = hashMapOf()
            override val reason: ZgIlluminateTelemetryErrorReason =
                ZgIlluminateTelemetryErrorReason(
                    errorReason,
                )
        }

        data class GqlUpdateResourceFailure(
            override val throwable: Throwable,
            private val errorReason: String,
        ) : Error {
            override val name: ZgIlluminateTelemetryErrorType =
                ZgIlluminateJourneyPlanTelemetryErrorType.JOURNEY_PLAN_GQL_UPDATE_RESOURCE_FAILURE
            override val customData: HashMap<String, Any> = hashMapOf()
            override val reason: ZgIlluminateTelemetryErrorReason =
                ZgIlluminateTelemetryErrorReason(
                    errorReason,
                )
        }

        data class GqlBulkUpdateResourceFailure(
            override val throwable: Throwable,
            private val errorReason: String,
        ) : Error {
            override val name: ZgIlluminateTelemetryErrorType =
                ZgIlluminateJourneyPlanTelemetryErrorType.JOURNEY_PLAN_GQL_BULK_UPDATE_RESOURCE_FAILURE
            override val customData: HashMap<String, Any> = hashMapOf()
            override val reason: ZgIlluminateTelemetryErrorReason =
                ZgIlluminateTelemetryErrorReason(
                    errorReason,
                )
        }
    }
}
