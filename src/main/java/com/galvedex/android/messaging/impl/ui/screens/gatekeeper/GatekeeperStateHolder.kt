/*
 * Bundle the view model hands to the UI: the gatekeeper state, the latest event or null, and login
 * and logout callbacks.
 */
package com.galvedex.android.messaging.impl.ui.screens.gatekeeper

import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import kotlinx.coroutines.flow.StateFlow

data class GatekeeperStateHolder(
    val gatekeeperState: StateFlow<MessagingGatekeeperState>,
    val gatekeeperEvents: StateFlow<ZgIlluminateEventState<GatekeeperEvent>?>,
    val onLoggedOutState: () -> Unit,
    val onLoggedInState: () -> Unit,
)
