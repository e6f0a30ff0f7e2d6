/*
 * Keeps the journey plan's move-goal selection data and plan details in two in-memory caches and
 * exposes each as a StateFlow, plus one flow that merges them. Each suspend operation calls the
 * GraphQL service and writes its reply into the matching cache, so observers see new data through
 * the streams, not through the return value alone. All but the bulk update run their work inside
 * suspendRunCatching. reconcileCache drops both caches whenever the signed-in zuid differs from
 * the one last seen.
 */
package com.callano.android.illuminate.model.repo

import com.callano.android.illuminate.auth.ZgIlluminateAuthContract
import com.callano.android.illuminate.model.data.ZgIlluminateInMemoryCache
import com.callano.android.illuminate.model.data.ZgIlluminateMoveGoal
import com.callano.android.illuminate.model.data.journeyplan.ZgIlluminateJourneyPlanDetails
import com.callano.android.illuminate.model.data.journeyplan.ZgIlluminateJourneyPlanInitialData
import com.callano.android.illuminate.ui.compose.journeyplan.movegoalselection.models.ZgIlluminateMoveGoalSelectionData
import com.callano.android.illuminate.util.suspendRunCatching
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext

class ZgIlluminateJourneyPlanRepository internal constructor(
    internal val zgGraphGqlService: ZgIlluminateZgGraphGqlService,
    private val authContract: ZgIlluminateAuthContract,
    private val externalScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
) {

    /**
     * The zuid the cached data belongs to; reconcileCache compares the current zuid against it.
     */
    private var zuidCache = authContract.authData.zuid

    internal val journeyPlanMoveGoalSelectionDataCache =
        ZgIlluminateInMemoryCache<ZgIlluminateMoveGoalSelectionData>()

    internal val journeyPlanDetailsCache =
        ZgIlluminateInMemoryCache<ZgIlluminateJourneyPlanDetails>()

    val journeyPlanMoveGoalSelectionDataStream: StateFlow<ZgIlluminateMoveGoalSelectionData?> =
        journeyPlanMoveGoalSelectionDataCache.stream

    val journeyPlanDetailsStream: StateFlow<ZgIlluminateJourneyPlanDetails?> =
        journeyPlanDetailsCache.stream

    /**
     * Details takes priority: if both caches hold data, Details is emitted, and selection data
     * shows up as Intro only while details is null. Because both sources are StateFlows, combine
     * emits as soon as it is collected.
     */
    val journeyPlanInitialDataStream: Flow<ZgIlluminateJourneyPlanInitialData?> =
        journeyPlanDetailsStream.combine(journeyPlanMoveGoalSelectionDataStream) { details, moveGoalSelectionData ->
            when {
                details != null -> ZgIlluminateJourneyPlanInitialData.Details(details)
                moveGoalSelectionData != null -> ZgIlluminateJourneyPlanInitialData.Intro(
                    moveGoalSelectionData
                )
                else -> null
            }
        }

    suspend fun fetchJourneyPlanInitialData() = withContext(ioDispatcher) {
        suspendRunCatching {
            // The cache matching the returned variant is written; an Intro result also clears
            // Details, since Details takes priority in the combined stream.
            when (val data = zgGraphGqlService.getInitialData()) {
                is ZgIlluminateJourneyPlanInitialData.Details -> {
                    journeyPlanDetailsCache.update(data.journeyPlanDetails)
                }
                is ZgIlluminateJourneyPlanInitialData.Intro -> {
                    journeyPlanMoveGoalSelectionDataCache.update(data.journeyPlanIntro)
                    journeyPlanDetailsCache.clear()
                }
            }
        }
    }

    /**
     * An Intro reply here only updates the selection data and leaves the details cache as it was,
     * so an already cached Details still wins in the combined stream.
     */
    suspend fun setMoveGoal(moveGoal: ZgIlluminateMoveGoal) = withContext(ioDispatcher) {
        suspendRunCatching {
            when (val data = zgGraphGqlService.setMoveGoal(moveGoal)) {
                is ZgIlluminateJourneyPlanInitialData.Details -> {
                    journeyPlanDetailsCache.update(data.journeyPlanDetails)
                }
                is ZgIlluminateJourneyPlanInitialData.Intro -> {
                    journeyPlanMoveGoalSelectionDataCache.update(data.journeyPlanIntro)
                }
            }
        }
    }

    suspend fun clearMoveGoal() = withContext(ioDispatcher) {
        suspendRunCatching {
            journeyPlanMoveGoalSelectionDataCache.update(zgGraphGqlService.clearMoveGoal())
            // Clearing details lets the combined stream fall back to Intro with the new selection
            // data.
            journeyPlanDetailsCache.clear()
        }
    }

    /**
     * Runs with the external scope's coroutine context instead of ioDispatcher; the service reply
     * replaces the whole cached details.
     */
    suspend fun setResourceCompletionStatus(
        id: Int,
        complete: Boolean
    ) = withContext(externalScope.coroutineContext) {
        suspendRunCatching {
            journeyPlanDetailsCache.update(
                zgGraphGqlService.setResourceCompletionStatus(
                    id,
                    complete
                )
            )
        }
    }

    /**
     * Not wrapped in suspendRunCatching, so service exceptions reach the caller, and the reply is
     * returned without touching either cache.
     */
    suspend fun setBulkResourceCompletionStatus(resourceCompletionStatuses: Map<Int, Boolean>) =
        withContext(externalScope.coroutineContext) {
            zgGraphGqlService.setBulkResourceCompletionStatus(resourceCompletionStatuses)
        }

    /**
     * Example: the caches were filled for zuid A and the user is now B; both caches are cleared
     * and zuidCache becomes B. If the zuid is unchanged, nothing happens.
     */
    fun reconcileCache() {
        val zuid = authContract.authData.zuid
        if (zuid != zuidCache) {
            journeyPlanMoveGoalSelectionDataCache.clear()
            journeyPlanDetailsCache.clear()
            zuidCache = zuid
        }
    }


}
