/*
 * Drives an owner dashboard screen by turning view events into domain state, view state,
 * navigation events and analytics calls. All events pass through one shared stream. An Init event
 * starts the property-data load and records its home map item, a release-claim click starts claim
 * deletion, and a finished load feeds an OnLoaded event back into the same stream. Both use-case
 * results are combined into a domain state that the view-state and navigation reducers read, while
 * each event also reaches the analytics mapper. The init block builds the flows that others read
 * first, then collects the lazily shared flows so they run.
 */
package com.galvedex.android.owner.dashboard.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.owner.dashboard.analytics.OwnerDashboardAnalyticsMapper
import com.galvedex.android.owner.dashboard.domain.DeleteODashClaimHomeUseCase
import com.galvedex.android.owner.dashboard.domain.GetODashPropertyDataUseCase
import com.galvedex.android.owner.dashboard.domain.OwnerDashboardDomainState
import com.galvedex.android.owner.dashboard.view.OwnerDashboardNavigationReducer
import com.galvedex.android.owner.dashboard.view.OwnerDashboardViewEvent
import com.galvedex.android.owner.dashboard.view.OwnerDashboardViewState
import com.galvedex.android.owner.dashboard.view.OwnerDashboardViewStateReducer
import com.galvedex.android.owner.dashboard.view.navigation.OwnerDashboardNavigationEvent
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class)
@StabilityInferred(parameters = 0)
class OwnerDashboardViewModel(
    private val viewStateReducer: OwnerDashboardViewStateReducer,
    private val navigationReducer: OwnerDashboardNavigationReducer,
    private val analyticsMapper: OwnerDashboardAnalyticsMapper,
    private val ownerDashboardPropertyUseCase: GetODashPropertyDataUseCase,
    private val deleteClaimHomeUseCase: DeleteODashClaimHomeUseCase,
) : ViewModel() {

    /**
     * With no replay, an event emitted while nothing is subscribed reaches no one. The single
     * extra slot with DROP_OLDEST means emit never suspends; an unconsumed older event is dropped
     * instead.
     */
    private val _viewEvents: MutableSharedFlow<OwnerDashboardViewEvent> = MutableSharedFlow(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    private val _domainState: Flow<OwnerDashboardDomainState>
    private val _homeMapItemStateFlow: StateFlow<HomeMapItem?>

    val viewState: StateFlow<OwnerDashboardViewState>
    val navigationEvents: StateFlow<OwnerDashboardNavigationEvent>

    init {
        // Keeps a subscriber on the event stream for the view model's lifetime; the collected
        // values are ignored.
        viewModelScope.launch {
            _viewEvents.collect()
        }
        // Must be assigned before the view-state and navigation flows are built, since they read
        // this property.
        _domainState = buildDomainState()
        _homeMapItemStateFlow = buildAnalyticsDataState()
        // Lazily shared flows start only on their first subscriber, so these empty collectors
        // start the pipelines when the view model is created rather than when the UI first
        // collects.
        viewModelScope.launch {
            _homeMapItemStateFlow.collect()
        }
        viewModelScope.launch {
            _domainState.collect()
        }
        viewModelScope.launch {
            buildAndEmitAnalyticEvents().collect()
        }
        // Collectors see a default OwnerDashboardViewState until the first domain state arrives.
        viewState = buildViewState()
            .stateIn(viewModelScope, SharingStarted.Lazily, OwnerDashboardViewState())

        // Stays None until both a domain state and a view event exist, because combine waits for
        // one value from each.
        navigationEvents = buildNavigationEvents()
            .stateIn(viewModelScope, SharingStarted.Lazily, OwnerDashboardNavigationEvent.None)
    }

    /**
     * Emits from a new coroutine so callers need not suspend.
     */
    fun sendEvent(event: OwnerDashboardViewEvent) {
        viewModelScope.launch {
            _viewEvents.emit(event)
        }
    }

    /**
     * Holds the home map item from the most recent Init event, and null before any Init.
     */
    private fun buildAnalyticsDataState(): StateFlow<HomeMapItem?> {
        return _viewEvents.filterIsInstance<OwnerDashboardViewEvent.Init>()
            .map { it.homeMapItem }
            .stateIn(viewModelScope, SharingStarted.Lazily, null)
    }

    /**
     * The delete source starts with None, so the first domain state appears with the first
     * property result; afterwards either source emitting yields a new state paired with the
     * other's latest value.
     */
    private fun buildDomainState(): Flow<OwnerDashboardDomainState> {
        return combine(
            propertyDataUseCaseSource(),
            deleteClaimHomeDataSource(),
        ) { propertyDataResult, releaseClaimedHomeResult ->
            OwnerDashboardDomainState(
                propertyDataResult,
                releaseClaimedHomeResult,
            )
        }.shareIn(viewModelScope, SharingStarted.Lazily, 1)
    }

    private fun buildViewState(): Flow<OwnerDashboardViewState> {
        return _domainState.map { domainState ->
            viewStateReducer.reduce(domainState)
        }.shareIn(viewModelScope, SharingStarted.Lazily, 1)
    }

    /**
     * A new event is reduced against the current domain state, and a new domain state is reduced
     * again with the last event seen.
     */
    private fun buildNavigationEvents() =
        combine(_domainState, _viewEvents) { domainState, viewEvent ->
            navigationReducer.reduce(domainState, viewEvent)
        }.shareIn(viewModelScope, SharingStarted.Lazily, 1)

    /**
     * flatMapLatest cancels a deletion still in progress when another release click arrives.
     */
    private fun deleteClaimHomeDataSource(): Flow<DeleteODashClaimHomeUseCase.Result> {
        return _viewEvents.filterIsInstance<OwnerDashboardViewEvent.OnReleaseClaimClicked>()
            .flatMapLatest { viewEvent ->
                deleteClaimHomeUseCase(
                    viewEvent.isVerifiedClaim,
                    viewEvent.homeMapItem,
                )
            }.onStart {
                // Gives combine an initial value so the domain state can emit before any release
                // click.
                emit(DeleteODashClaimHomeUseCase.Result.None)
            }
    }

    /**
     * Each Init restarts the load for its home map item, cancelling any earlier load.
     */
    private fun propertyDataUseCaseSource(): Flow<GetODashPropertyDataUseCase.Result> =
        _viewEvents
            .filterIsInstance<OwnerDashboardViewEvent.Init>()
            .flatMapLatest { viewEvent ->
                ownerDashboardPropertyUseCase(viewEvent.homeMapItem)
            }
            .onEach { result ->
                handleOwnerDashBoardPropertyResult(result)
            }

    private fun buildAndEmitAnalyticEvents(): SharedFlow<OwnerDashboardViewEvent> {
        // Passes whatever home map item the state flow holds when the event goes by, which is null
        // before an Init is recorded.
        return _viewEvents.onEach {
            analyticsMapper.handleViewEvent(_homeMapItemStateFlow.value, it)
        }.shareIn(viewModelScope, SharingStarted.Lazily, 1)
    }

    /**
     * Only Success and Error send OnLoaded; other results send nothing. The load pipeline ignores
     * OnLoaded since it reacts only to Init, but navigation and analytics receive it.
     */
    private fun handleOwnerDashBoardPropertyResult(result: GetODashPropertyDataUseCase.Result) {
        if (result is GetODashPropertyDataUseCase.Result.Success ||
            result is GetODashPropertyDataUseCase.Result.Error
        ) {
            sendEvent(OwnerDashboardViewEvent.OnLoaded)
        }
    }
}
