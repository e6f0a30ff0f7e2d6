/*
 * Actions the gatekeeper may take. Only ProceedToDestination carries data, with its destination
 * wrapped in the event-state type. The rest are parameterless objects, and None stands for no
 * action.
 */
package com.galvedex.android.messaging.impl.ui.screens.gatekeeper

import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState

sealed interface MessagingGatekeeperAction {
    data class ProceedToDestination(
        val destination: ZgIlluminateEventState<MessagingDestination>,
    ) : MessagingGatekeeperAction

    data object SuggestUpgrade : MessagingGatekeeperAction
    data object ForceUpgrade : MessagingGatekeeperAction
    data object CloseGatekeeper : MessagingGatekeeperAction
    data object ForceFetchEligibility : MessagingGatekeeperAction

    data object None : MessagingGatekeeperAction
}
