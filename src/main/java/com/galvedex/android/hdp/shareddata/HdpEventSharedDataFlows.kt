package com.galvedex.android.hdp.shareddata

import com.galvedex.android.hdp.framework.ui.HdpViewModelEventState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The home details page's queue of view model event states (navigations, messages, snackbars):
 * handlers add states, the screen handles the pending ones in order and consumes each, and the
 * consumed ones are published to whoever follows them.
 */
open class HdpEventSharedDataFlows {
    private val _pendingHdpViewModelEventStates = MutableStateFlow<List<HdpViewModelEventState>>(emptyList())
    val pendingHdpViewModelEventStates: StateFlow<List<HdpViewModelEventState>> =
        _pendingHdpViewModelEventStates.asStateFlow()

    private val _consumedHdpViewModelEventStates = MutableSharedFlow<HdpViewModelEventState>(extraBufferCapacity = 16)
    val consumedHdpViewModelEventStates: SharedFlow<HdpViewModelEventState> =
        _consumedHdpViewModelEventStates.asSharedFlow()

    fun addHdpViewModelEventState(hdpViewModelEventState: HdpViewModelEventState) {
        _pendingHdpViewModelEventStates.update { it + hdpViewModelEventState }
    }

    fun consumeHdpViewModelEventState(hdpViewModelEventState: HdpViewModelEventState) {
        _pendingHdpViewModelEventStates.update { states -> states.filterNot { it === hdpViewModelEventState } }
        _consumedHdpViewModelEventStates.tryEmit(hdpViewModelEventState)
    }
}
