/*
 * Builds the community details page layout state from repository property data and forwards user
 * events to a handler. Construction starts two coroutines in viewModelScope. The first collects
 * property domain updates, skips null ones and any whose variant isn't CommunityDetailsPage, and
 * turns each remaining one into layout state through the state builder. The second collects
 * consumed event states. The layout state stays null until the first matching domain arrives.
 */
package com.galvedex.android.re.ui.homedetailsscreen.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows
import com.galvedex.android.re.ui.compose.hdp.community.state.CommunityHdpLayoutState
import com.galvedex.android.re.ui.homedetailsscreen.event.CommunityHdpEventHandler
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.community.CommunityHdpStateBuilder
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * A ViewModel class for CommunityHdpScreen that interacts with the Hdp sdk
 */
@StabilityInferred(parameters = 0)
internal class CommunityHdpViewModel(
    private val hdpRepository: HdpRepository,
    private val communityHdpStateBuilder: CommunityHdpStateBuilder,
    private val hdpEventSharedDataFlows: HdpEventSharedDataFlows,
    private val communityHdpEventHandler: CommunityHdpEventHandler
) : ViewModel() {

    /**
     * The writable backing flow is private, so only the init collector changes the state; the UI
     * reads it through the read-only view below.
     */
    private val mutableCommunityHdpLayoutState: MutableStateFlow<CommunityHdpLayoutState?> =
        MutableStateFlow(null)

    /**
     * flow representing the Android layout for the Community
     */
    val communityHdpLayoutState: StateFlow<CommunityHdpLayoutState?> =
        mutableCommunityHdpLayoutState.asStateFlow()

    init {
        viewModelScope.launch {
            hdpRepository.observePropertyDomain().collect { hdpPropertyDomain ->
                if (hdpPropertyDomain != null) {
                    // Other variants leave the last built state in place, so a non-community
                    // emission never clears a page already shown.
                    if (hdpPropertyDomain.hdpVariant == HdpVariant.CommunityDetailsPage) {
                        // Each match replaces the whole state, and StateFlow skips the emission
                        // when the new value equals the current one.
                        mutableCommunityHdpLayoutState.value =
                            communityHdpStateBuilder.build(hdpPropertyDomain)
                    }
                }
            }
        }

        // This collector runs beside the first one. Both are cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch {
            hdpEventSharedDataFlows.consumedHdpViewModelEventStates.collect { consumedEventState ->
                // Consumed event states are collected but nothing is done with them yet.
            }
        }
    }

    /**
     * Entry point for UI user events, passed to the community event handler
     */
    fun onHdpUserEvent(event: HdpUserEvent): Job {
        // Returning the Job lets callers join or cancel the handling. Each event gets its own
        // coroutine, so once a handler suspends, separate events aren't processed in order.
        return viewModelScope.launch {
            communityHdpEventHandler.onHdpUserEvent(event)
        }
    }
}
