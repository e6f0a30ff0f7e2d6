/*
 * Drives the journey-plan loading screen by merging the repository's cached initial-data stream
 * with a local fetch status into one UI state. On first collection it runs the backend migration,
 * then follows the combined stream. When no data is cached, it starts a fetch and shows Loading
 * until the fetch's outcome feeds back in. Non-null data becomes a goal-selection or plan-carousel
 * state and is logged as a rendered module. Retry from the error state reruns the same fetch.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.loading

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.ext.stateInDefault
import com.galvedex.android.journeyplan.impl.analytics.ZgIlluminateJourneyPlanAnalyticsTracker
import com.galvedex.android.journeyplan.impl.domain.repository.ZgIlluminateJourneyPlanRepository
import com.galvedex.android.journeyplan.impl.domain.usecase.ZgIlluminateMigrateToBackendUseCase
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanInitialData
import com.galvedex.android.journeyplan.impl.telemetry.ZgIlluminateJourneyPlanTelemetry
import com.galvedex.android.journeyplan.impl.ui.compose.loading.models.ZgIlluminateJourneyPlanCachedDataState
import com.galvedex.android.journeyplan.impl.ui.compose.loading.models.ZgIlluminateJourneyPlanLoadingStateHolder
import com.galvedex.android.journeyplan.impl.ui.compose.loading.models.ZgIlluminateJourneyPlanLoadingUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

internal class ZgIlluminateJourneyPlanLoadingViewModel(
    migrateToBackend: ZgIlluminateMigrateToBackendUseCase,
    private val repository: ZgIlluminateJourneyPlanRepository,
    private val analyticsTracker: ZgIlluminateJourneyPlanAnalyticsTracker,
    private val telemetryContract: ZgIlluminateTelemetryContract,
) : ViewModel() {

    /**
     * Fetch status. Idle lets cached data through, Loading hides it, and Error overrides
     * everything. Only fetchJourneyPlanData writes it.
     */
    private val cachedDataState: MutableStateFlow<ZgIlluminateJourneyPlanCachedDataState> =
        MutableStateFlow(ZgIlluminateJourneyPlanCachedDataState.Idle)

    /**
     * Runs at construction, before state is first collected, so the telemetry flow is entered and
     * the cache reconciled before any migration or fetch.
     */
    init {
        telemetryContract.enterHighValueFlow()
        repository.reconcileCache()
    }

    private val initialDataStream: Flow<ZgIlluminateJourneyPlanLoadingUiState> =
        combine(
            repository.getJourneyPlanInitialDataStream(),
            cachedDataState,
        ) { data, cachedDataState ->
            when {
                // Order matters: a fetch error or fetch in progress wins over any cached data, and
                // data is only read once the status is Idle.
                cachedDataState is ZgIlluminateJourneyPlanCachedDataState.Error -> ZgIlluminateJourneyPlanLoadingUiState.Error
                cachedDataState is ZgIlluminateJourneyPlanCachedDataState.Loading -> ZgIlluminateJourneyPlanLoadingUiState.Loading
                // Nothing cached yet: fetch it and keep showing the loading state
                data == null -> {
                    // Suspends the transform until the fetch finishes. The status changes it
                    // writes come back through this combine, which then yields Error or re-reads
                    // the data.
                    fetchJourneyPlanData()
                    ZgIlluminateJourneyPlanLoadingUiState.Loading
                }

                else -> when (data) {
                    is ZgIlluminateJourneyPlanInitialData.Intro -> {
                        // Runs on every Intro emission, so repeated emissions log repeated render
                        // events.
                        logGoalSelectionRendered()
                        ZgIlluminateJourneyPlanLoadingUiState.ReadyForGoalSelection(data.journeyPlanIntro)
                    }

                    is ZgIlluminateJourneyPlanInitialData.Content -> {
                        logPlanOverviewRendered()
                        ZgIlluminateJourneyPlanLoadingUiState.ReadyForPlanCarousel(data.journeyPlanOverview)
                    }
                }
            }
        }

    /**
     * The migration runs once, before the first upstream emission. Until then, and while nothing
     * has been emitted, subscribers see the Loading default.
     */
    private val state: StateFlow<ZgIlluminateJourneyPlanLoadingUiState> =
        flow {
            migrateToBackend()
            emitAll(initialDataStream)
        }.stateInDefault(
            scope = viewModelScope,
            defaultVal = ZgIlluminateJourneyPlanLoadingUiState.Loading
        )

    val stateHolder = ZgIlluminateJourneyPlanLoadingStateHolder(
        uiStateFlow = state,
        onRetryClicked = ::onErrorRetryClicked
    )

    private fun logGoalSelectionRendered() = logModuleRendered("intro")

    private fun logPlanOverviewRendered() = logModuleRendered("plan_overview")

    /**
     * Sends the same module name to both analytics and telemetry, for example "intro" or
     * "plan_overview".
     */
    private fun logModuleRendered(moduleName: String) {
        analyticsTracker.trackJourneyPlanModuleRenderedEvent(moduleName)
        telemetryContract.logEvent(ZgIlluminateJourneyPlanTelemetry.Event.ModuleRendered(moduleName))
    }

    /**
     * Sets Loading first so the screen hides stale data. A success returns the status to Idle. A
     * failure sets Error and logs the exception, with an empty message when the throwable has
     * none.
     */
    private suspend fun fetchJourneyPlanData() {
        cachedDataState.value = ZgIlluminateJourneyPlanCachedDataState.Loading
        val result = repository.fetchJourneyPlanInitialData()
        if (result.isSuccess) {
            cachedDataState.value = ZgIlluminateJourneyPlanCachedDataState.Idle
        }

        result.exceptionOrNull()?.let { error ->
            cachedDataState.value = ZgIlluminateJourneyPlanCachedDataState.Error
            telemetryContract.logException(
                ZgIlluminateJourneyPlanTelemetry.Error.GqlFetchModuleFailure(
                    throwable = error,
                    message = error.message.orEmpty(),
                )
            )
        }
    }

    /**
     * Launched in viewModelScope so the fetch outlives the click and is cancelled with the
     * ViewModel.
     */
    private fun onErrorRetryClicked() {
        viewModelScope.launch {
            fetchJourneyPlanData()
        }
    }

    companion object
}
