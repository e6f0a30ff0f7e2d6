/*
 * Shows the messaging gatekeeper's outcome for one entry into messaging and draws the destination
 * content once the gate opens. A LaunchedEffect reports the login state to the state holder.
 * Events from the state holder set the destination, close the gate, or open the app's store page.
 * The collected gate state decides whether an upgrade dialog, a full-screen upgrade or nothing is
 * drawn above the content.
 */
package com.galvedex.android.messaging.impl.ui.screens.gatekeeper

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvedex.android.illuminate.common.ui.compose.forceupgrade.UpgradeState
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventHandler
import com.galvedex.android.messaging.impl.R
import com.galvedex.android.messaging.impl.ui.screens.dialog.MessagingUpgradeDialog

/**
 * Lets a user into messaging: [content] shows the destination once the gatekeeper [logic] sends it (the user is
 * signed in and eligible, or chose to skip a suggested upgrade); an upgrade shows as a dialog or full screen; a user
 * who isn't eligible is sent back ([onClose]).
 */
@Composable
fun MessagingGatekeeperScreen(
    logic: GatekeeperLogic,
    isLoggedIn: Boolean,
    onClose: () -> Unit,
    content: @Composable (MessagingDestination) -> Unit,
) {
    // When no view model can be injected, nothing is drawn and no events are handled.
    val stateHolder = injectGatekeeperViewModel(logic)?.stateHolder ?: return
    val context = LocalContext.current
    // Stays null until a ProceedToDestination event, so content never shows before the gatekeeper
    // decides.
    var destination by remember { mutableStateOf<MessagingDestination?>(null) }
    // Rerun when the login state changes, so signing in during the gate sends the logged-in path
    // again.
    LaunchedEffect(stateHolder, isLoggedIn) {
        if (isLoggedIn) stateHolder.onLoggedInState() else stateHolder.onLoggedOutState()
    }
    ZgIlluminateEventHandler(stateHolder.gatekeeperEvents) { event ->
        when (event) {
            is GatekeeperEvent.ProceedToDestination -> destination = event.destination
            // Closing is left to the caller, which leaves messaging.
            GatekeeperEvent.CloseGatekeeper -> onClose()
            // Opens the store page of this app's own package, with NEW_TASK because the context
            // may not be an activity.
            GatekeeperEvent.ProceedToPlayStore -> context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
    val state by stateHolder.gatekeeperState.collectAsState()
    when (val gate = state) {
        is MessagingGatekeeperState.Dialog -> MessagingUpgradeDialog(gate.dialogData)
        is MessagingGatekeeperState.FullScreenUpgrade -> return UpgradeScreen(gate.upgradeState)
        MessagingGatekeeperState.None -> Unit
    }
    // A dialog draws alongside the content, because only the full-screen case returns.
    destination?.let { content(it) }
}

@Composable
private fun UpgradeScreen(state: UpgradeState) {
    // Confirm is always offered; its action comes from the upgrade state.
    Column(modifier = Modifier.padding(24.dp)) {
        Text(state.text())
        Button(onClick = state.onConfirm) { Text(stringResource(R.string.messaging_upgrade_positive_action)) }
        // Only a suggested upgrade can be dismissed; a forced one leaves just the confirm button.
        if (state is UpgradeState.Suggested) {
            TextButton(onClick = state.onDismiss) { Text(stringResource(R.string.messaging_upgrade_negative_action)) }
        }
    }
}
