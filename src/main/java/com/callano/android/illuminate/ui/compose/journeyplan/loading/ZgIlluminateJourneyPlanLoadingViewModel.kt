/*
 * Hilt view model for the journey plan loading screen. It combines the repository's initial data
 * stream with a local fetch status to choose a loading, error, goal-selection or plan-carousel UI
 * state. The exposed state first runs the backend migration use case and then emits the combined
 * stream, starting from Loading. When neither the fetch status nor the data decides the state, the
 * combine block starts a repository fetch itself. The retry callback in the state holder starts
 * the same fetch.
 */
package com.callano.android.illuminate.ui.compose.journeyplan.loading

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import com.callano.android.gtacore.telemetry.GtaCoreTelemetryContract
import com.callano.android.illuminate.analytics.ZgIlluminateJourneyPlanAnalyticsTracker
import com.callano.android.illuminate.model.data.journeyplan.ZgIlluminateJourneyPlanInitialData
import com.callano.android.illuminate.model.repo.ZgIlluminateJourneyPlanRepository
import com.callano.android.illuminate.model.usecase.ZgIlluminateMigrateToBackendUseCase
import com.callano.android.illuminate.telemetry.ZgIlluminateTelemetryEvents.JourneyPlanTelemetry
import com.callano.android.illuminate.ui.compose.journeyplan.loading.models.ZgIlluminateJourneyPlanCachedDataState
import com.callano.android.illuminate.ui.compose.journeyplan.loading.models.ZgIlluminateJourneyPlanLoadingStateHolder
import com.callano.android.illuminate.ui.compose.journeyplan.loading.models.ZgIlluminateJourneyPlanLoadingUiState
import com.callano.android.illuminate.util.ext.logEvent
import com.callano.android.illuminate.util.ext.logException
import com.callano.android.illuminate.util.ext.stateInDefault

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

@HiltViewModel
internal class ZgIlluminateJourneyPlanLoadingViewModel @Inject constructor(
    migrateToBackend: ZgIlluminateMigrateToBackendUseCase,
    private val repository: ZgIlluminateJourneyPlanRepository,
    private val analyticsTracker: ZgIlluminateJourneyPlanAnalyticsTracker,
    private val telemetryContract: GtaCoreTelemetryContract,
) : ViewModel() {

    /**
     * Holds only the status of the network fetch, kept apart from the cached data. Idle means no
     * fetch is running and no failure has been recorded.
     */
    private val cachedDataState = MutableStateFlow<ZgIlluminateJourneyPlanCachedDataState>(ZgIlluminateJourneyPlanCachedDataState.Idle)

    init {
        // Runs at construction, so the cache is reconciled before any collector subscribes to the
        // combined stream.
        telemetryContract.enterHighValueFlow()
        repository.reconcileCache()
    }

    /**
     * Branch order matters: an error or running fetch wins over any cached data, so Details data
     * with status Loading still shows Loading. A fetch starts only when the status is Idle and the
     * data is null.
     */
    internal val initialDataStream: Flow<ZgIlluminateJourneyPlanLoadingUiState> =
        repository.journeyPlanInitialDataStream.combine(cachedDataState) { data, state ->
            when {
                (state is ZgIlluminateJourneyPlanCachedDataState.Error) -> {
                    ZgIlluminateJourneyPlanLoadingUiState.Error
                }

                (state is ZgIlluminateJourneyPlanCachedDataState.Loading) -> {
                    ZgIlluminateJourneyPlanLoadingUiState.Loading
                }

                (data != null) -> when (data) {
                        is ZgIlluminateJourneyPlanInitialData.Intro -> {
                            // Logged on every emission that lands in this branch, so it fires
                            // again whenever either upstream flow emits while the data is Intro.
                            logGoalSelectionRendered()
                            ZgIlluminateJourneyPlanLoadingUiState.ReadyForGoalSelection(data.journeyPlanIntro)
                        }

                        is ZgIlluminateJourneyPlanInitialData.Details -> {
                            logPlanOverviewRendered()
                            ZgIlluminateJourneyPlanLoadingUiState.ReadyForPlanCarousel(data.journeyPlanDetails)
                        }
                    }

                else -> {
                    // Trigger GraphQL fetch on the Default "Loading" state
                    fetchJourneyPlanData()

                    // The fetch is suspended inside the combine transform, so this Loading value
                    // is emitted only after the fetch has returned.
                    ZgIlluminateJourneyPlanLoadingUiState.Loading
                }
            }
        }

    /**
     * Migration runs before the initial data stream is collected, so no data-driven state appears
     * until it completes. Until then collectors see the initial Loading value.
     */
    private val state: StateFlow<ZgIlluminateJourneyPlanLoadingUiState> = flow {
            migrateToBackend()
            emitAll(initialDataStream)
        }
        .stateInDefault(coroutineScope = viewModelScope, ZgIlluminateJourneyPlanLoadingUiState.Loading)

    // ----- Ui State Holder ----- //

    val stateHolder: ZgIlluminateJourneyPlanLoadingStateHolder = ZgIlluminateJourneyPlanLoadingStateHolder(
            uiState = state,
            onErrorRetryClicked = ::onErrorRetryClicked
        )

    // ----- Behavior ----- //

    private fun logGoalSelectionRendered() = logModuleRendered("intro")
    private fun logPlanOverviewRendered() = logModuleRendered("plan_overview")

    /**
     * Sends the same module name to both the analytics tracker and telemetry.
     */
    private fun logModuleRendered(moduleName: String) {
        analyticsTracker.trackJourneyPlanModuleRenderedEvent(moduleName)
        telemetryContract.logEvent(JourneyPlanTelemetry.Event.ModuleRendered(moduleName = moduleName))
    }

    private suspend fun fetchJourneyPlanData() {
        // Setting Loading first makes the combined stream show Loading while the request runs.
        cachedDataState.value = ZgIlluminateJourneyPlanCachedDataState.Loading
        repository.fetchJourneyPlanInitialData()
            .onSuccess {
                // Success only resets the status; the screen then reflects whatever the repository
                // data stream emits.
                cachedDataState.value = ZgIlluminateJourneyPlanCachedDataState.Idle
            }.onFailure {
                cachedDataState.value = ZgIlluminateJourneyPlanCachedDataState.Error

                // The error reason falls back to an empty string when the throwable has no
                // message.
                telemetryContract.logException(
                    JourneyPlanTelemetry.Error.GqlFetchModuleFailure(
                        throwable = it,
                        errorReason = it.message ?: ""
                    )
                )
            }
    }

    internal fun onErrorRetryClicked() {
        // Launched in viewModelScope, so a retry in flight is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            fetchJourneyPlanData()
        }
    }

    companion object
}
