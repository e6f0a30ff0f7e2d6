/*
 * Picks the upsell layout from the view state's variant and passes the state and event callback
 * through unchanged.
 */
package com.galvedex.android.miso.impl.upsell.view

import androidx.compose.runtime.Composable
import com.galvedex.android.miso.impl.upsell.MisoUpsellVariant
import com.galvedex.android.miso.impl.upsell.MisoUpsellViewState
import com.galvedex.android.miso.impl.upsell.MisoViewEvent

/**
 * Displays the Miso upsell content.
 */
@Composable
internal fun MisoUpsellContent(viewState: MisoUpsellViewState, sendEvent: (MisoViewEvent) -> Unit) {
    // A null variant draws nothing.
    if (viewState.variant == null) {
        return
    }

    // Only DefaultSpeed has a layout, so any other variant draws nothing.
    if (viewState.variant is MisoUpsellVariant.DefaultSpeed) {
        MisoDefaultVariant(viewState, sendEvent)
    }

}
