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
}
