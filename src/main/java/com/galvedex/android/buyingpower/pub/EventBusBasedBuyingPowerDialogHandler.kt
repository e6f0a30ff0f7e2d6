package com.galvedex.android.buyingpower.pub

import androidx.compose.runtime.Composable

/**
 * Provides the app specific implementation of the buying power dialog.
 */
interface EventBusBasedBuyingPowerDialogHandler {
    /**
     * Composable so the host app can render its own dialog; onPrimaryClick and onDismiss are the
     * only ways it reports a choice back.
     */
    @Composable
    fun HandleBuyingPowerDialog(
        onPrimaryClick: () -> Unit,
        onDismiss: () -> Unit,
    )
}
