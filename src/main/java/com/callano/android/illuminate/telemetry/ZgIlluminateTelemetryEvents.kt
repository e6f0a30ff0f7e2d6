/*
 * Describes the journey-plan telemetry as typed values that each carry a name and a map of custom
 * attributes, which the sender reads off the instance. User actions and successful requests are
 * Events named by plain strings. Failures are Errors named by a GtaCoreTelemetryErrorType that
 * also carry the Throwable and a wrapped reason. Because Event and Error are sealed, a `when` over
 * either one must handle every case listed here.
 */
package com.callano.android.illuminate.telemetry

import com.callano.android.gtacore.telemetry.GtaCoreTelemetryErrorReason
import com.callano.android.gtacore.telemetry.GtaCoreTelemetryErrorType
import com.callano.android.illuminate.model.data.ZgIlluminateMoveGoal
import com.callano.android.illuminate.model.data.journeyplan.ZgIlluminateJourneyPlanResource
import com.callano.android.illuminate.model.data.journeyplan.ZgIlluminateJourneyPlanStageType

/**
 * T is the type of the name: String for Events and GtaCoreTelemetryErrorType for Errors. This lets
 * both kinds share one customData contract.
 */
sealed interface ZgIlluminateTelemetryEvents<T> {

    val name: T
    /**
     * Each class sets this map in its own body, so it is not part of data-class equality. Only the
     * constructor parameters decide equals and hashCode.
     */
    val customData: HashMap<String, Any>

    interface JourneyPlanTelemetry {

        // Each data class turns its one constructor argument into a single custom-data entry under
        // a "cfe-illuminate-…" key.
        sealed interface Event : ZgIlluminateTelemetryEvents<String> {
            data class ModuleRendered(private val moduleName: String) : Event {
                override val name: String = "journeyPlanModuleRendered"
                override val customData: HashMap<String, Any> = hashMapOf("cfe-illuminate-module" to moduleName)
            }

            /**
             * Unlike the other events, this puts the stageType object itself into the map rather
             * than a string derived from it.
             */
            data class StageSelected(private val stageType: ZgIlluminateJourneyPlanStageType) : Event {
                override val name: String = "journeyPlanStageSelected"
                override val customData: HashMap<String, Any> = hashMapOf("cfe-illuminate-stage-type" to stageType)
            }

            /**
             * Only resource.analyticsTag is recorded, so two resources with the same tag produce
             * the same attribute value.
             */
            data class ResourceSelected(private val resource: ZgIlluminateJourneyPlanResource) : Event {
                override val name: String = "journeyPlanResourceSelected"
                override val customData: HashMap<String, Any> = hashMapOf("cfe-illuminate-plan-details-resource" to resource.analyticsTag)
            }

            /**
             * This and the two goal events below all use the key "cfe-illuminate-move-goal" with
             * moveGoal.rawValue, so only the event name tells them apart.
             */
            data class PlanDetailsRendered(private val moveGoal: ZgIlluminateMoveGoal) : Event {
                override val name: String = "journeyPlanDetailsRendered"
                override val customData: HashMap<String, Any> = hashMapOf("cfe-illuminate-move-goal" to moveGoal.rawValue)
            }

            data class MoveGoalSelected(private val moveGoal: ZgIlluminateMoveGoal) : Event {
                override val name: String = "journeyPlanGoalSelected"
                override val customData: HashMap<String, Any> = hashMapOf("cfe-illuminate-move-goal" to moveGoal.rawValue)
            }

            data class MoveGoalCleared(private val moveGoal: ZgIlluminateMoveGoal) : Event {
                override val name: String = "journeyPlanGoalCleared"
                override val customData: HashMap<String, Any> = hashMapOf("cfe-illuminate-move-goal" to moveGoal.rawValue)
            }

            /**
             * An object has one instance, so this empty map is the same map every time the event
             * is used. Anything added to it would carry over to later sends.
             */
            object GqlMoveGoalSelectionSuccess : Event {
                override val name: String = "journeyPlanMoveGoalSelectionSuccess"
                override val customData: HashMap<String, Any> = HashMap()
            }

            object GqlMarkResourceReadSuccess : Event {
                override val name: String = "journeyPlanGQLMarkResourceAsReadSuccess"
                override val customData: HashMap<String, Any> = HashMap()
            }
        }

        // Every Error class wraps its errorReason string in a new ZgIlluminateTelemetryErrorReason
        // and uses that narrower type for reason. Each class also names itself with a
        // ZgIlluminateTelemetryErrorType constant that must be assignable to
        // GtaCoreTelemetryErrorType.
        sealed interface Error : ZgIlluminateTelemetryEvents<GtaCoreTelemetryErrorType> {
            val reason: GtaCoreTelemetryErrorReason
            val throwable: Throwable


            /**
             * The throwable is a constructor property, so it takes part in equality. Two failures
             * with the same reason but different Throwable objects are therefore not equal.
             */
            data class AuthFailure(
                override val throwable: Throwable,
                private val errorReason: String
            ) : Error {
                override val name: GtaCoreTelemetryErrorType = ZgIlluminateTelemetryErrorType.ILLUMINATE_JOURNEY_PLAN_AUTH
                /**
                 * This is the only Error with a non-empty map. It tags the failure with feature
                 * "plan", while the Gql failures send no custom data.
                 */
                override val customData: HashMap<String, Any> = hashMapOf("cfe-illuminate-feature" to "plan")
                override val reason: ZgIlluminateTelemetryErrorReason = ZgIlluminateTelemetryErrorReason(errorReason)
            }

            data class GqlUpdateResourceFailure(
                override val throwable: Throwable,
                private val errorReason: String
            ) : Error {
                override val name: GtaCoreTelemetryErrorType = ZgIlluminateTelemetryErrorType.ILLUMINATE_JOURNEY_GQL_UPDATE_RESOURCE_FAILURE
                override val customData: HashMap<String, Any> = HashMap()
                override val reason: ZgIlluminateTelemetryErrorReason = ZgIlluminateTelemetryErrorReason(errorReason)
            }

            data class GqlMoveGoalSelectionFailure(
                override val throwable: Throwable,
                private val errorReason: String
            ) : Error {
                override val name: GtaCoreTelemetryErrorType = ZgIlluminateTelemetryErrorType.ILLUMINATE_JOURNEY_GQL_MOVE_GOAL_SELECTION_FAILURE
                override val customData: HashMap<String, Any> = HashMap()
                override val reason: ZgIlluminateTelemetryErrorReason = ZgIlluminateTelemetryErrorReason(errorReason)
            }

            data class GqlFetchModuleFailure(
                override val throwable: Throwable,
                private val errorReason: String
            ) : Error {
                override val name: GtaCoreTelemetryErrorType = ZgIlluminateTelemetryErrorType.ILLUMINATE_JOURNEY_GQL_FETCH_MODULE_FAILURE
                override val customData: HashMap<String, Any> = HashMap()
                override val reason: ZgIlluminateTelemetryErrorReason = ZgIlluminateTelemetryErrorReason(errorReason)
            }

            /**
             * This has the same shape as GqlUpdateResourceFailure and differs only in its
             * error-type name, which separates bulk updates from single updates.
             */
            data class GqlBulkUpdateResourceFailure(
                override val throwable: Throwable,
                private val errorReason: String
            ) : Error {
                override val name: GtaCoreTelemetryErrorType = ZgIlluminateTelemetryErrorType.ILLUMINATE_JOURNEY_GQL_BULK_UPDATE_RESOURCE_FAILURE
                override val customData: HashMap<String, Any> = HashMap()
                override val reason: ZgIlluminateTelemetryErrorReason = ZgIlluminateTelemetryErrorReason(errorReason)
            }
        }
    }
}
