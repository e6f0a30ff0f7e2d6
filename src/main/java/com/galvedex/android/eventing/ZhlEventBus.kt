package com.galvedex.android.eventing

import com.galvedex.android.buyingpower.pub.BuyingPowerIngress

/** An event of the home loans features. */
interface ZhlEvent

/** Buying power events. */
sealed class BuyAbilityEvent : ZhlEvent {
    /** The user's financial profile was saved. */
    data object FinancialResumeHasChanged : BuyAbilityEvent()

    /** A screen asks for the buying power dialog, entered from [ingress]. */
    data class ShowBuyAbilityDialog(val ingress: BuyingPowerIngress) : BuyAbilityEvent()
}

/** The app's bus for [ZhlEvent]s: every listener gets each event published after it was added. */
class ZhlEventBus {
    private val listeners = java.util.concurrent.CopyOnWriteArrayList<(ZhlEvent) -> Unit>()

    fun addZhlEventListener(listener: (ZhlEvent) -> Unit) {
        listeners += listener
    }

    fun publishEvent(event: ZhlEvent) {
        listeners.forEach { it(event) }
    }
}
