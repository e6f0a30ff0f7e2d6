/*
 * Contract the caller supplies to drive the gatekeeper: login and logout callbacks, plus a builder
 * for the state stream. The view model passes the same destination-event flow to onLoggedIn and
 * gatekeeperState, so both work on one stream.
 */
package com.galvedex.android.messaging.impl.ui.screens.gatekeeper

import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

interface GatekeeperLogic {
    fun onLoggedIn(destinationEvents: MutableStateFlow<ZgIlluminateEventState<MessagingDestination>?>)

    fun onLoggedOut()

    fun gatekeeperState(
        destinationEvents: MutableStateFlow<ZgIlluminateEventState<MessagingDestination>?>,
        gatekeeperEvents: MutableStateFlow<ZgIlluminateEventState<GatekeeperEvent>?>,
    ): Flow<MessagingGatekeeperState>
}
