/*
 * Outcomes the gatekeeper can report: proceeding to a destination, closing, or proceeding to the
 * Play Store.
 */
package com.galvedex.android.messaging.impl.ui.screens.gatekeeper

sealed interface GatekeeperEvent {
    data class ProceedToDestination(val destination: MessagingDestination) : GatekeeperEvent
    data object CloseGatekeeper : GatekeeperEvent
    data object ProceedToPlayStore : GatekeeperEvent
}
