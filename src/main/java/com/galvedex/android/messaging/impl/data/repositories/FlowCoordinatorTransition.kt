package com.galvedex.android.messaging.impl.data.repositories

import com.galvedex.android.illuminate.flowcoordinator.FlowCoordinator
import com.galvedex.android.illuminate.flowcoordinator.RefreshStrategy
import com.galvedex.android.illuminate.flowcoordinator.StreamState
import com.galvedex.android.illuminate.flowcoordinator.old.FlowCoordinatorOld
import com.galvedex.android.messaging.impl.domain.usecase.GetPaginationTreatmentUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * A transitionary class to help swap between the old flow coordinator system and the new one
 *
 * This class is effectively a remote control to decide which coordinator to use
 */
class FlowCoordinatorTransition<Key, Data>(
    private val getPaginationTreatment: GetPaginationTreatmentUseCase,
    val oldCoordinator: FlowCoordinatorOld<Key, Data>,
    val newCoordinator: FlowCoordinator<Key, Data>
) {
    /**
     * Re-evaluated on every stream or forceFetch call, so the chosen coordinator can differ
     * between calls.
     */
    private suspend fun getTreatment() = getPaginationTreatment()

    /**
     * Streams from the coordinator selected by the pagination treatment
     */
    fun stream(
        key: Key & Any,
        refreshStrategy: RefreshStrategy<Data>,
    ): Flow<StreamState<Data>> = flow {
        // The treatment is read only when the flow is collected, not when stream() is called. Each
        // new collection may pick a different coordinator, but one collection stays on one
        // coordinator.
        emitAll(
            when (getTreatment()) {
                // Off and Basic both map to the old coordinator. Only FlowCoordinator selects the
                // new one.
                GetPaginationTreatmentUseCase.Treatment.Off,
                GetPaginationTreatmentUseCase.Treatment.Basic ->
                    oldCoordinator.stream(key, refreshStrategy)

                GetPaginationTreatmentUseCase.Treatment.FlowCoordinator ->
                    newCoordinator.stream(key, refreshStrategy)
            }
        )
    }

    /**
     * Uses the same treatment mapping as stream, so a fetch goes to the coordinator a stream would
     * currently use.
     */
    suspend fun forceFetch(
        key: Key & Any
    ): Result<Data> = when (getTreatment()) {
        GetPaginationTreatmentUseCase.Treatment.Off,
        GetPaginationTreatmentUseCase.Treatment.Basic ->
            oldCoordinator.forceFetch(key)

        GetPaginationTreatmentUseCase.Treatment.FlowCoordinator ->
            newCoordinator.forceFetch(key)
    }
}
