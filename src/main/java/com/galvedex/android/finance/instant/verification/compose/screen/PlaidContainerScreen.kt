/*
 * Runs the Plaid step purely through side effects and draws no UI of its own. When the state has
 * no link token it asks for one by borrower id, and once the state carries a token it hands that
 * token to navigation. If the state flags a Plaid error, it sends a back event instead.
 */
package com.galvedex.android.finance.instant.verification.compose.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.galvedex.android.finance.instant.verification.InstantVerificationEvent
import com.galvedex.android.finance.instant.verification.InstantVerificationNavigationAction
import com.galvedex.android.finance.instant.verification.compose.model.uistate.InstantVerificationUiState

@Composable
fun PlaidContainerScreen(
    uiState: InstantVerificationUiState.PlaidContainerScreenUiState,
    onInstantVerificationEvent: (InstantVerificationEvent) -> Unit,
    onInstantVerificationNavigationAction: (InstantVerificationNavigationAction) -> Unit
) {
    // Leave the flow once Plaid has reported an error
    if (uiState.hasPlaidError) {
        // A constant null key starts this effect once when the branch enters composition, so later
        // recompositions with the error still set do not send back again.
        LaunchedEffect(key1 = null) {
            onInstantVerificationEvent(InstantVerificationEvent.BackClicked())
        }
    }

    // Request a link token first, then open Plaid once one is available
    LaunchedEffect(key1 = uiState.plaidLinkToken) {
        // Keyed on the token, so a change from null to a value restarts the effect, which then
        // takes the navigation branch.
        if (uiState.plaidLinkToken == null) {
            onInstantVerificationEvent(InstantVerificationEvent.OnPlaidLinkTokenRequested(uiState.borrowerId))
        } else {
            onInstantVerificationNavigationAction(
                InstantVerificationNavigationAction.PlaidNavigationAction(uiState.plaidLinkToken)
            )
        }
    }
}
