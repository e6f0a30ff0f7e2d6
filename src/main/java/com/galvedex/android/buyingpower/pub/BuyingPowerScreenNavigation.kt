package com.galvedex.android.buyingpower.pub

import androidx.compose.runtime.Composable

/**
 * Shows the buying power screens inside another feature's navigation.
 */
interface BuyingPowerScreenNavigation {
    /**
     * The public buying power screen for [ingress]. [onPass] runs when the screen takes over the
     * whole window and [onRelease] when it gives it back; [navigateToBuyingPower] receives the
     * route of the next buying power destination.
     */
    @Composable
    fun PublicBuyingPowerScreen(
        ingress: BuyingPowerIngress,
        onPass: () -> Unit,
        onRelease: () -> Unit,
        navigateToBuyingPower: (String) -> Unit,
    )

    /**
     * The buying power screen for [ingress] as a dialog over the current screen. [onShown] runs once it
     * shows, [onDismissed] when it goes away; [onCanceled] when the user closes it.
     */
    @Composable
    fun PublicBuyingPowerDialog(
        ingress: BuyingPowerIngress,
        onShown: () -> Unit,
        onDismissed: () -> Unit,
        onCanceled: () -> Unit,
    )
}
