/*
 * Reads and changes a user's journey plan through a GraphQL backend. Each public suspend method
 * builds one query or mutation, attaches headers rebuilt by createHeaders, runs it through an
 * executor from the factory, and hands the chosen response field to a converter that yields an app
 * model. The PerimeterX manager and the unauthorized callback are only passed on to the base repo.
 * Nothing is kept between calls except the injected dependencies, so the methods can be called in
 * any order.
 */
package com.callano.android.illuminate.model.repo

import com.callano.android.gtacore.base.GtaCoreBaseRepo
import com.callano.android.gtacore.network.GtaCorePerimeterXManager
import com.callano.android.gtacore.network.gql.GtaCoreGqlRequestExecutorFactory
import com.callano.android.illuminate.auth.ZgIlluminateAuthContract
import com.callano.android.illuminate.model.converters.ZgIlluminateJourneyPlanCreatePlanDataConverter
import com.callano.android.illuminate.model.converters.ZgIlluminateJourneyPlanDetailsConverter
import com.callano.android.illuminate.model.converters.ZgIlluminateJourneyPlanInitialDataConverter
import com.callano.android.illuminate.model.converters.ZgIlluminateMoveGoalSelectionDataConverter
import com.callano.android.illuminate.model.data.ZgIlluminateMoveGoal
import com.callano.android.illuminate.model.data.journeyplan.ZgIlluminateJourneyPlanDetails
import com.callano.android.illuminate.model.data.journeyplan.ZgIlluminateJourneyPlanInitialData
import com.callano.android.illuminate.network.zggraph.BulkUpdateResourceStatusMutation
import com.callano.android.illuminate.network.zggraph.CreatePlanMutation
import com.callano.android.illuminate.network.zggraph.PlanModuleQuery
import com.callano.android.illuminate.network.zggraph.ResetPlanMutation
import com.callano.android.illuminate.network.zggraph.UpdateResourceStatusMutation
import com.callano.android.illuminate.network.zggraph.type.HubBulkResourceStatusInput
import com.callano.android.illuminate.network.zggraph.type.HubMoveGoal
import com.callano.android.illuminate.network.zggraph.type.HubResourceStatus
import com.callano.android.illuminate.network.zggraph.type.HubResourceStatusInput
import com.callano.android.illuminate.ui.compose.journeyplan.movegoalselection.models.ZgIlluminateMoveGoalSelectionData

internal class ZgIlluminateZgGraphGqlService(
    pxManager: GtaCorePerimeterXManager,
    private val gqlRequestExecutorFactory: GtaCoreGqlRequestExecutorFactory,
    private val authContract: ZgIlluminateAuthContract,

    onUnauthorizedResponseReceived: () -> Unit
) : GtaCoreBaseRepo(
    pxManager, onUnauthorizedResponseReceived
) {

    /**
     * Fetches the plan overview and converts it to the initial data the journey plan screen starts
     * from.
     */
    suspend fun getInitialData(): ZgIlluminateJourneyPlanInitialData {
        return gqlRequestExecutorFactory.getApolloRequestExecutor(
            query = PlanModuleQuery(),
            headers = createHeaders()
        )
            .execute()
            .hubPlanOverview
            .let {
                ZgIlluminateJourneyPlanInitialDataConverter.convert(it)
            }
    }

    /**
     * The app goal is matched to the GraphQL enum by constant name, so valueOf throws
     * IllegalArgumentException if no HubMoveGoal constant has the same name.
     */
    suspend fun setMoveGoal(
        moveGoal: ZgIlluminateMoveGoal
    ): ZgIlluminateJourneyPlanInitialData {
        return gqlRequestExecutorFactory.getApolloRequestExecutor(
            mutation = CreatePlanMutation(
                goal = HubMoveGoal.valueOf(moveGoal.name)
            ),
            headers = createHeaders()
        )
            .execute()
            .hubCreatePlan
            .let {
                ZgIlluminateJourneyPlanCreatePlanDataConverter.convert(it)
            }
    }

    /**
     * Resetting the plan yields goal selection data, not plan data, read from the intro module
     * fragment of the response.
     */
    suspend fun clearMoveGoal(): ZgIlluminateMoveGoalSelectionData {
        return gqlRequestExecutorFactory.getApolloRequestExecutor(
            mutation = ResetPlanMutation(),
            headers = createHeaders()
        )
            .execute()
            .hubResetPlan
            .fragments
            .journeyIntroModuleFragment
            .let {
                ZgIlluminateMoveGoalSelectionDataConverter.convert(it)
            }
    }

    /**
     * Marks one resource complete or not started and returns the whole plan, converted from the
     * plan module fragment, so callers can redraw from the server's state.
     */
    suspend fun setResourceCompletionStatus(
        id: Int,
        complete: Boolean
    ): ZgIlluminateJourneyPlanDetails {
        return gqlRequestExecutorFactory.getApolloRequestExecutor(
            mutation = UpdateResourceStatusMutation(
                resourceStatusInput = HubResourceStatusInput(
                    resourceId = id,
                    status = complete.toHubResourceStatus()
                )
            ),
            headers = createHeaders()
        )
            .execute()
            .hubUpdateResourceStatus
            .fragments
            .planModuleFragment
            .let {
                ZgIlluminateJourneyPlanDetailsConverter.convert(it)
            }
    }

    /**
     * Map keys are unique, so each resource id is sent once. For example, {4 to true, 7 to false}
     * becomes [(4, COMPLETE), (7, NOT_STARTED)]. An empty map still sends a mutation with an empty
     * list. The response is discarded and nothing is returned.
     */
    suspend fun setBulkResourceCompletionStatus(
        resources: Map<Int, Boolean>
    ) {
        gqlRequestExecutorFactory.getApolloRequestExecutor(
            mutation = BulkUpdateResourceStatusMutation(
                bulkResourceStatusInput = HubBulkResourceStatusInput(
                    resourceStatuses = resources.map { (id, isComplete) ->
                        HubResourceStatusInput(
                            resourceId = id,
                            status = isComplete.toHubResourceStatus()
                        )
                    }
                )
            ),
            headers = createHeaders()
        ).execute()
    }

    /**
     * Rebuilt on every request so that changed auth data is picked up. The zuid and the oauth flag
     * (the string "true") are always sent; the memento, sid and ssid are sent only when non-null.
     * With only ssid set, three headers go out.
     */
    private fun createHeaders(): List<Pair<String, String>> {
        return mutableListOf<Pair<String, String>>().apply {
            val authData = authContract.authData

            add("X-Z-Zuid" to authData.zuid)
            add("x-z-enable-oauth-conversion" to true.toString())

            authData.loginMemento?.let {
                add("x-z-login-memento" to it)
            }

            authData.sid?.let {
                add("x-z-sid" to it)
            }

            authData.ssid?.let {
                add("x-z-ssid" to it)
            }
        }
    }
}

/**
 * False maps to NOT_STARTED, never to any other status, so unchecking a resource resets it rather
 * than leaving it in progress.
 */
internal fun Boolean.toHubResourceStatus(): HubResourceStatus {
    return if (this) HubResourceStatus.COMPLETE else HubResourceStatus.NOT_STARTED
}
