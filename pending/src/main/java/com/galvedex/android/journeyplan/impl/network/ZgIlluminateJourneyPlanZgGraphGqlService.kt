package com.galvedex.android.journeyplan.impl.network

import android.annotation.SuppressLint

import com.galvedex.android.illuminate.network.ZgIlluminatePerimeterXManager
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthContract
import com.galvedex.android.illuminate.network.graphql.ZgIlluminateGqlRequestExecutorFactory
import com.galvedex.android.illuminate.network.graphql.ZgIlluminateZgGraphGqlService
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.ZgIlluminateSignalFlow
import com.galvedex.android.journeyplan.impl.model.converters.convert
import com.galvedex.android.journeyplan.impl.model.converters.convertToPlanDetails
import com.galvedex.android.journeyplan.impl.model.converters.convertToPlanOverview
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanInitialData
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateMoveGoal
import com.galvedex.android.journeyplan.impl.telemetry.ZgIlluminateJourneyPlanTelemetry
import com.galvedex.android.journeyplan.impl.ui.compose.movegoalselection.models.ZgIlluminateMoveGoalSelectionData
import com.galvedex.android.webservices.queries.zggraph.BulkUpdateResourceStatusMutation
import com.galvedex.android.webservices.queries.zggraph.CreatePlanMutation
import com.galvedex.android.webservices.queries.zggraph.PlanModuleQuery
import com.galvedex.android.webservices.queries.zggraph.ResetPlanMutation
import com.galvedex.android.webservices.queries.zggraph.UpdateResourceStatusMutation
import com.galvedex.android.webservices.queries.zggraph.type.HubBulkResourceStatusInput
import com.galvedex.android.webservices.queries.zggraph.type.HubMoveGoal
import com.galvedex.android.webservices.queries.zggraph.type.HubResourceStatus
import com.galvedex.android.webservices.queries.zggraph.type.HubResourceStatusInput

/**
 * ZgIlluminateJourneyPlanZgGraphGqlService provides access to ZgGraph GraphQL endpoints used in the Illuminate Journey Plan feature module. This includes
 * functionality to get the data required to initially populate the page as well as updating the resource completion statuses.
 */
@SuppressLint("KtCheckedException")
class ZgIlluminateJourneyPlanZgGraphGqlService constructor(
    pxManager: ZgIlluminatePerimeterXManager,
    gqlRequestExecutorFactory: ZgIlluminateGqlRequestExecutorFactory.Factory,
    authContract: ZgIlluminateAuthContract,
    telemetry: ZgIlluminateTelemetryContract,
    unauthorizedResponseSignal: ZgIlluminateSignalFlow
) : ZgIlluminateZgGraphGqlService(
    pxManager,
    gqlRequestExecutorFactory.create(feature = ZgIlluminateJourneyPlanTelemetry.featureType),
    authContract,
    telemetry,
    unauthorizedResponseSignal
) {
    /**
     * [getInitialData] function fetches the initial data used to populate the Journey Plan page.
     *
     * @return the initial data for Journey Plan
     * throws any exceptions thrown by the GraphQL query
     */
    suspend fun getInitialData() =
        gqlRequestExecutorFactory.getApolloRequestExecutor(
            query = PlanModuleQuery(),
            headers = createHeaders()
        ).execute().hubPlanOverview.convert()

    /**
     * [setMoveGoal] mutation function fetches the created plan for the given [ZgIlluminateMoveGoal].
     *
     * @return the initial data for Journey Plan
     * throws any exceptions thrown by the GraphQL query
     */
    suspend fun setMoveGoal(moveGoal: ZgIlluminateMoveGoal): ZgIlluminateJourneyPlanInitialData =
        gqlRequestExecutorFactory.getApolloRequestExecutor(
            query = CreatePlanMutation(HubMoveGoal.valueOf(moveGoal.name)),
            headers = createHeaders()
        ).execute().hubCreatePlan.convert()

    /**
     * [clearMoveGoal] mutation function resets the current [ZgIlluminateMoveGoal], which was previously set through [setMoveGoal].
     *
     * @return the initial data for a user's Move Goal Selection
     * throws any exceptions thrown by the GraphQL query
     */
    suspend fun clearMoveGoal(): ZgIlluminateMoveGoalSelectionData =
        gqlRequestExecutorFactory.getApolloRequestExecutor(
            query = ResetPlanMutation(),
            headers = createHeaders()
        ).execute().hubResetPlan.journeyIntroModuleFragment.convert()

    /**
     * [setResourceCompletionStatus] mutation function sets the completion status for a given resource.
     *
     * @param id the id of the resource being updated
     * @param complete the boolean indicating if the resource is complete
     * @return the data that encompasses the plan, including the updated overview and details
     * throws any exceptions thrown by the GraphQL query
     */
    suspend fun setResourceCompletionStatus(
        id: Int,
        complete: Boolean
    ): ZgIlluminateJourneyPlanInitialData.Content {
        // The Boolean maps to only two statuses, so true sends COMPLETE and false sends
        // NOT_STARTED; no other status can be set through this method.
        val mutation = UpdateResourceStatusMutation(
            HubResourceStatusInput(
                id,
                complete.toHubResourceStatus()
            )
        )

        // The headers are built fresh for each call through createHeaders, so every mutation
        // carries whatever the base service supplies at that moment rather than a value captured
        // when the service was built.
        val response = gqlRequestExecutorFactory.getApolloRequestExecutor(
            query = mutation,
            headers = createHeaders()
        ).execute()

        // checkNotNull throws IllegalStateException when the mutation returns no plan module
        // fragment, so a successful network call with an empty payload still surfaces as a failure
        // to the caller instead of an empty Content.
        return checkNotNull(response.hubUpdateResourceStatus.planModuleFragment).let {
            // Overview and details are both converted from the same fragment, so the two halves of
            // Content always describe the same server response.
            ZgIlluminateJourneyPlanInitialData.Content(
                overview = it.convertToPlanOverview(),
                details = it.convertToPlanDetails()
            )
        }
    }

    /**
     * [setBulkResourceCompletionStatus] sets the completion status for multiple resources at a time.
     *
     * @param resources A map of resource ids to boolean values where true represents a completed resource and false represents
     *  a resource that is not started
     */
    @SuppressLint("KtCheckedException")
    suspend fun setBulkResourceCompletionStatus(resources: Map<Int, Boolean>){
        // Each map entry becomes one input, so ids are unique by construction; an empty map still
        // sends a mutation with an empty resource list.
        val input = resources.map { (resourceId, isComplete) ->
            HubResourceStatusInput(
                id = resourceId,
                status = isComplete.toHubResourceStatus()
            )
        }

        // All statuses go in a single mutation, so they are applied in one request rather than one
        // call per resource.
        val mutation = BulkUpdateResourceStatusMutation(
            hubBulkResourceStatusInput = HubBulkResourceStatusInput(
                resources = input
            )
        )

        // The response is discarded; callers learn of failure only through an exception from
        // execute, and must refetch with getInitialData to see the updated plan.
        gqlRequestExecutorFactory.getApolloRequestExecutor(
            query = mutation,
            headers = createHeaders()
        ).execute()
    }
}

/**
 * [toHubResourceStatus] convert from [Boolean] to [HubResourceStatus].
 */
private fun Boolean.toHubResourceStatus() =
    if (this) HubResourceStatus.COMPLETE else HubResourceStatus.NOT_STARTED
