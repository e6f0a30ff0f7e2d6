/*
 * Keeps journey plan data from a GraphQL service in two in-memory caches and exposes them as
 * flows. One cache holds plan content, which is an overview plus details, and the other holds move
 * goal selection data. Each suspend call makes a service request and writes the response into the
 * matching cache, so collectors of the streams see the new value. journeyPlanInitialDataStream
 * merges both caches and prefers content over selection data. reconcileCache empties both caches
 * when the auth zuid differs from the one last recorded.
 */
package com.galvedex.android.journeyplan.impl.domain.repository

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.illuminate.common.model.data.ZgIlluminateInMemoryCache
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthContract
import com.galvedex.android.illuminate.util.suspendRunCatching
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanDetails
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanInitialData
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanOverview
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateMoveGoal
import com.galvedex.android.journeyplan.impl.network.ZgIlluminateJourneyPlanZgGraphGqlService
import com.galvedex.android.journeyplan.impl.ui.compose.movegoalselection.models.ZgIlluminateMoveGoalSelectionData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

internal class ZgIlluminateJourneyPlanRepository(
    private val zgGraphGqlService: ZgIlluminateJourneyPlanZgGraphGqlService,
    private val authContract: ZgIlluminateAuthContract,
    private val externalScope: CoroutineScope,
    private val dispatcherProvider: CoroutineDispatcherProvider
) {
    private val journeyPlanMoveGoalSelectionDataCache = ZgIlluminateInMemoryCache<ZgIlluminateMoveGoalSelectionData>()
    private val journeyPlanContentCache = ZgIlluminateInMemoryCache<ZgIlluminateContentData>()

    /**
     * The zuid read at construction; reconcileCache compares against it to detect a change of
     * signed-in user.
     */
    private var zuidCache = authContract.authData.zuid

    private val journeyPlanContentStream: StateFlow<ZgIlluminateContentData?> = journeyPlanContentCache.stream
    val journeyPlanMoveGoalSelectionDataStream: StateFlow<ZgIlluminateMoveGoalSelectionData?> =
        journeyPlanMoveGoalSelectionDataCache.stream

    val journeyPlanDetailsStream: Flow<ZgIlluminateJourneyPlanDetails?> = journeyPlanContentStream
        .map { it?.planDetails }
    val journeyPlanOverviewStream: Flow<ZgIlluminateJourneyPlanOverview?> = journeyPlanContentStream
        .map { it?.planOverview }

    /**
     * Emits Content only when the content cache yields both an overview and details, otherwise
     * Intro if selection data is cached, otherwise null. For example, with the content cache empty
     * and selection data cached it emits Intro; once content with both parts arrives it switches
     * to Content even though the selection data is still cached.
     */
    val journeyPlanInitialDataStream: Flow<ZgIlluminateJourneyPlanInitialData?> =
        journeyPlanContentStream.combine(journeyPlanMoveGoalSelectionDataStream) { journeyPlanContent, journeyPlanIntro ->
            val journeyPlanOverview = journeyPlanContent?.planOverview
            val journeyPlanDetails = journeyPlanContent?.planDetails
            if (journeyPlanOverview != null && journeyPlanDetails != null) {
                ZgIlluminateJourneyPlanInitialData.Content(
                    journeyPlanOverview = journeyPlanOverview,
                    journeyPlanDetails = journeyPlanDetails
                )
            } else if (journeyPlanIntro != null) {
                ZgIlluminateJourneyPlanInitialData.Intro(journeyPlanIntro = journeyPlanIntro)
            } else {
                null
            }
        }

    /**
     * A Content result leaves any old intro data in place, and the combined stream still prefers
     * Content; an Intro result also clears the content, which would otherwise win over it.
     */
    suspend fun fetchJourneyPlanInitialData(): Result<Unit> = withContext(dispatcherProvider.io) {
        // Failures from the service call come back as a failed Result instead of being thrown to
        // the caller.
        suspendRunCatching {
            val journeyPlanInitialData = zgGraphGqlService.getInitialData()
            when (journeyPlanInitialData) {
                is ZgIlluminateJourneyPlanInitialData.Content -> {
                    journeyPlanContentCache.update(
                        ZgIlluminateContentData(
                            planOverview = journeyPlanInitialData.journeyPlanOverview,
                            planDetails = journeyPlanInitialData.journeyPlanDetails
                        )
                    )
                }

                is ZgIlluminateJourneyPlanInitialData.Intro -> {
                    journeyPlanMoveGoalSelectionDataCache.update(journeyPlanInitialData.journeyPlanIntro)
                    journeyPlanContentCache.clear()
                }

                // A null response leaves both caches untouched and still returns success.
                null -> Unit
            }
        }
    }

    suspend fun setMoveGoal(
        moveGoal: ZgIlluminateMoveGoal
    ): Result<Unit> = withContext(dispatcherProvider.io) {
        suspendRunCatching {
            // An Intro result here does not clear the content cache, so any cached content keeps
            // winning in journeyPlanInitialDataStream.
            when (val journeyPlanInitialData = zgGraphGqlService.setMoveGoal(moveGoal)) {
                is ZgIlluminateJourneyPlanInitialData.Content -> {
                    journeyPlanContentCache.update(
                        ZgIlluminateContentData(
                            planOverview = journeyPlanInitialData.journeyPlanOverview,
                            planDetails = journeyPlanInitialData.journeyPlanDetails
                        )
                    )
                }

                is ZgIlluminateJourneyPlanInitialData.Intro -> {
                    journeyPlanMoveGoalSelectionDataCache.update(journeyPlanInitialData.journeyPlanIntro)
                }
            }
        }
    }

    suspend fun clearMoveGoal(): Result<Unit> = withContext(dispatcherProvider.io) {
        suspendRunCatching {
            // The returned selection data is stored before the content is cleared; without
            // clearing it, the combined stream would keep emitting the old Content over this
            // intro.
            journeyPlanMoveGoalSelectionDataCache.update(
                zgGraphGqlService.clearMoveGoal()
            )
            journeyPlanContentCache.clear()
        }
    }

    suspend fun setResourceCompletionStatus(
        id: Int,
        complete: Boolean
    ): Result<Unit> = withContext(externalScope.coroutineContext) {
        suspendRunCatching {
            val setResourceCompletionStatusResponse =
                zgGraphGqlService.setResourceCompletionStatus(id, complete)
            // The response is converted and replaces the whole content entry, so overview and
            // details update together.
            val journeyPlanContentData = setResourceCompletionStatusResponse.toContentData()
            journeyPlanContentCache.update(journeyPlanContentData)
        }
    }

    /**
     * Neither wraps failures in a Result nor updates a cache, so exceptions reach the caller and
     * the streams stay unchanged until another call refreshes them.
     */
    suspend fun setBulkResourceCompletionStatus(resourceCompletionStatuses: Map<Int, Boolean>) {
        withContext(externalScope.coroutineContext) {
            zgGraphGqlService.setBulkResourceCompletionStatus(resourceCompletionStatuses)
        }
    }

    // Drops the cached data when the signed-in user's zuid has changed.
    fun reconcileCache() {
        val currentZuid = authContract.authData.zuid
        if (currentZuid != zuidCache) {
            journeyPlanMoveGoalSelectionDataCache.clear()
            journeyPlanContentCache.clear()
            // Records the new zuid so later calls clear the caches only on a further change.
            zuidCache = currentZuid
        }
    }
}
