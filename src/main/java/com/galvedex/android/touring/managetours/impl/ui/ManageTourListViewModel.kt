/*
 * Drives the tour-list screen by holding the tour-list fetch status in a state flow and mapping it
 * to a Loading, Success or Error UI state. That state is bundled with the callbacks below into a
 * state holder for the UI. The first fetch starts during construction. Later fetches come from a
 * retry, or from an opportunistic refresh that is armed only by navigating to the tour management
 * page. Actions log telemetry and analytics, then are emitted as events through actionEvent.
 */
package com.galvedex.android.touring.managetours.impl.ui

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.illuminate.analytics.ImmediateIlluminateImpressionState
import com.galvedex.android.illuminate.analytics.SimpleAnalyticsTracker
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateActionData
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRouteProvider
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import com.galvedex.android.illuminate.eventhandler.sendEvent
import com.galvedex.android.illuminate.impression.handling.TriggerOnceImpressionHandler
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.ext.stateInDefault
import com.galvedex.android.touring.managetours.impl.data.repository.ManageTourListRepository
import com.galvedex.android.touring.managetours.impl.telemetry.ManageTourListTelemetry
import com.galvedex.android.touring.managetours.impl.ui.model.FetchStatus
import com.galvedex.android.touring.managetours.impl.ui.model.ManageTourListStateHolder
import com.galvedex.android.touring.managetours.impl.ui.model.ManageTourListUiState
import com.galvedex.android.touring.managetours.pub.data.models.TourListContainer
import com.galvedex.android.touring.managetours.pub.data.models.TourListModule
import com.callano.android.touring.ZgTour
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class ManageTourListViewModel(
    private val repository: ManageTourListRepository,
    private val telemetryContract: ZgIlluminateTelemetryContract,
    private val externalRouteProvider: ZgIlluminateExternalRouteProvider,
    private val analyticsTracker: SimpleAnalyticsTracker,
    private val zgTour: ZgTour,
) : ViewModel() {

    /**
     * Starts as Loading so the UI shows loading before the first fetch finishes; each fetch sets
     * Loading, then Complete.
     */
    private val manageTourListStream = MutableStateFlow<FetchStatus<TourListContainer>>(FetchStatus.Loading())
    /**
     * Latest action event for the UI to consume; null until the first action is sent.
     */
    private val actionEvent = MutableStateFlow<ZgIlluminateEventState<ZgIlluminateActionData>?>(null)

    val stateHolder: ManageTourListStateHolder

    init {
        // A Complete status whose result has no exception maps to Success; a failed repository
        // result maps to Error. The flow is held in viewModelScope with Loading as its initial
        // value.
        val uiState: StateFlow<ManageTourListUiState> = manageTourListStream
            .map { fetchStatus ->
                when (fetchStatus) {
                    is FetchStatus.Loading -> ManageTourListUiState.Loading

                    is FetchStatus.Complete -> {
                        val result = fetchStatus.result
                        when {
                            // With no exception present, getOrThrow returns the value instead of
                            // throwing.
                            result.exceptionOrNull() == null -> ManageTourListUiState.Success(
                                result.getOrThrow()
                            )

                            else -> ManageTourListUiState.Error
                        }
                    }
                }
            }
            .stateInDefault(viewModelScope, ManageTourListUiState.Loading)

        // Impressions reported through this state are routed to handleImpression and then to the
        // analytics tracker.
        val impressionState = ImmediateIlluminateImpressionState(
            impressionHandler = TriggerOnceImpressionHandler(),
            onImpression = ::handleImpression
        )

        stateHolder = ManageTourListStateHolder(
            uiState = uiState,
            impressionState = impressionState,
            externalRouteProvider = externalRouteProvider,
            onRender = ::handleRender,
            actionEvent = actionEvent,
            onImpression = ::handleImpression,
            onRetry = ::handleRetry,
            onOpportunisticRefresh = ::handleOpportunisticRefresh,
            onAction = ::handleAction,
        )

        // Stops the render-time transaction when the view model is created, before the first fetch
        // is started.
        telemetryContract.transactionStop("tourListPageRenderTime")
        fetchManageTourList()
    }

    /**
     * Send analytics event.
     */
    private fun handleImpression(impression: ZgIlluminateAnalyticsModel?) {
        // Null impressions are dropped, so nothing is tracked.
        impression ?: return
        analyticsTracker.track(impression)
    }

    /**
     * Handle navigation to new page.
     */
    private fun handleAction(navAction: ZgIlluminateHubNavAction) {
        // Telemetry is logged only when the action carries an analytics tag.
        navAction.analyticsTag?.also {
            telemetryContract.logEvent(ManageTourListTelemetry.Event.ActionSelected(it))
        }

        // Send event for any analytics linked with the action
        navAction.analytics?.also { analyticsTracker.track(it) }

        // Arms one refresh, so the next onOpportunisticRefresh call from the UI runs a fetch.
        if (navAction is ZgIlluminateHubNavAction.TourManagementPage) {
            shouldOpportunisticallyRefresh = true
        }
        // Sent last, so telemetry and analytics are recorded before the navigation event reaches
        // the UI.
        actionEvent.sendEvent(ZgIlluminateActionData(navAction, externalRouteProvider))
    }

    private fun handleRetry() {
        // The retry goes through the same fetch path, which first resets the status to Loading.
        telemetryContract.logEvent(ManageTourListTelemetry.Event.PageRetry)
        fetchManageTourList()
    }

    /**
     * Set only by handleAction and cleared by handleOpportunisticRefresh.
     */
    private var shouldOpportunisticallyRefresh = false

    private fun handleOpportunisticRefresh() {
        // Without an armed flag, the call does nothing.
        if (!shouldOpportunisticallyRefresh) {
            return
        }

        // The flag is cleared before fetching, so repeated calls produce at most one fetch for
        // each armed navigation.
        shouldOpportunisticallyRefresh = false
        fetchManageTourList()
    }

    /**
     * Logs PageRendered if at least one module is a section module. An empty list, or one with no
     * section modules, logs EmptyPageRendered.
     */
    private fun handleRender(modules: List<TourListModule>) {
        when {
            // Check to see if there is anything to render
            modules.any { it is TourListModule.TourListSectionModule } -> {
                telemetryContract.logEvent(ManageTourListTelemetry.Event.PageRendered)
            }

            else -> telemetryContract.logEvent(ManageTourListTelemetry.Event.EmptyPageRendered)
        }
    }

    /**
     * Runs in viewModelScope, so the fetch is cancelled when the view model is cleared. Each call
     * starts its own coroutine.
     */
    private fun fetchManageTourList(): Job = viewModelScope.launch {
        // mark as loading
        manageTourListStream.value = FetchStatus.Loading()

        // fetch
        val fetchResult = repository.getTourListModule()

        // mark as complete and emit result
        manageTourListStream.value = FetchStatus.Complete(fetchResult)
    }
}
