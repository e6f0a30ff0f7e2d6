/*
 * Wires a caller-supplied GatekeeperLogic into view-model-scoped state. Two mutable event flows
 * start as null. The logic turns them into a state flow. The holder then exposes that state and
 * the event flow as read-only, along with callbacks that forward login and logout to the logic.
 */
package com.galvedex.android.messaging.impl.ui.screens.gatekeeper

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import com.galvedex.android.illuminate.util.ext.stateInDefault
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class GatekeeperViewModel @AssistedInject constructor(
    @Assisted gatekeeperLogic: GatekeeperLogic,
) : ViewModel() {

    /**
     * Passed to both gatekeeperState and onLoggedIn, so destination events written on login can
     * reach the state stream.
     */
    internal val proceedToDestinationEvent = MutableStateFlow<ZgIlluminateEventState<MessagingDestination>?>(null)
    private val gatekeeperEvents = MutableStateFlow<ZgIlluminateEventState<GatekeeperEvent>?>(null)
    /**
     * Built once at construction in viewModelScope, with None as the value before the logic's flow
     * emits.
     */
    private val gatekeeperState: StateFlow<MessagingGatekeeperState> = gatekeeperLogic.gatekeeperState(proceedToDestinationEvent, gatekeeperEvents)
        .stateInDefault(viewModelScope, MessagingGatekeeperState.None)

    /**
     * The events flow is exposed as a StateFlow, so the UI can read it but not write it.
     */
    val stateHolder: GatekeeperStateHolder = GatekeeperStateHolder(
        gatekeeperState = gatekeeperState,
        gatekeeperEvents = gatekeeperEvents,
        onLoggedOutState = gatekeeperLogic::onLoggedOut,
        onLoggedInState = { gatekeeperLogic.onLoggedIn(proceedToDestinationEvent) },
    )
}
