/*
 * Shows the public buying-power dialog when the dialog view model emits an event whose ingress is
 * a BuyingPowerIngress. Events are collected lifecycle-aware into state. An effect keyed on the
 * latest event sets a remembered flag, and the dialog is composed only while that flag is set and
 * the ingress cast succeeds. Canceling clears the flag locally, while the shown and dismissed
 * callbacks go to the caller.
 */
package com.galvedex.android.buyingpower.ui.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.buyingpower.pub.BuyingPowerIngress
import com.galvedex.android.buyingpower.pub.BuyingPowerScreenNavigation
import com.galvedex.android.buyingpower.pub.EventBusBasedBuyingPowerDialogHandler
import tangle.viewmodel.compose.tangleViewModel

/**
 * Implementation of the EventBusBasedBuyingPowerDialogHandler that uses the BuyingPowerDialogViewModel to handle the dialog state.
 */
@ContributesBinding(AppScope::class)
class EventBusBasedBuyingPowerDialogHandlerImpl(
    private val buyingPowerScreenNavigation: BuyingPowerScreenNavigation
) : EventBusBasedBuyingPowerDialogHandler {
    @Composable
    override fun HandleBuyingPowerDialog(
        onShown: () -> Unit,
        onDismissed: () -> Unit
    ) {
        val viewModel: BuyingPowerDialogViewModel = tangleViewModel()
        val showDialog = remember { mutableStateOf(false) }

        // Starts as null, so nothing is shown until the first event arrives.
        val events = viewModel.events.collectAsStateWithLifecycle(null)

        // Re-runs for each new, unequal event value, so a later event reopens the dialog after a
        // cancel.
        LaunchedEffect(events.value) {
            showDialog.value = events.value?.ingress is BuyingPowerIngress
        }

        // The ingress is checked here too, since a new event can be composed before the
        // effect above resets showDialog.
        val ingress = events.value?.ingress as? BuyingPowerIngress
        if (showDialog.value && ingress != null) {
            buyingPowerScreenNavigation.PublicBuyingPowerDialog(
                ingress,
                onShown = onShown,
                onDismissed = onDismissed,
                onCanceled = { showDialog.value = false }
            )
        }
    }
}
