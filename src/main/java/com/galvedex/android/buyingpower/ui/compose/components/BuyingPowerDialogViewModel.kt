package com.galvedex.android.buyingpower.ui.compose.components

import androidx.lifecycle.ViewModel
import com.galvedex.android.eventing.BuyAbilityEvent
import com.galvedex.android.eventing.ZhlEventBus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The latest request for the buying power dialog published on the app's [ZhlEventBus] (null until
 * one arrives).
 */
class BuyingPowerDialogViewModel(zhlEventBus: ZhlEventBus) : ViewModel() {
    private val latest = MutableStateFlow<BuyAbilityEvent.ShowBuyAbilityDialog?>(null)

    val events: StateFlow<BuyAbilityEvent.ShowBuyAbilityDialog?> = latest

    init {
        zhlEventBus.addZhlEventListener { event ->
            if (event is BuyAbilityEvent.ShowBuyAbilityDialog) latest.value = event
        }
    }
}
