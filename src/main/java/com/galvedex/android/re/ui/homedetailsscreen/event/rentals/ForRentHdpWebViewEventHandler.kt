package com.galvedex.android.re.ui.homedetailsscreen.event.rentals

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.hdp.framework.ui.event.HdpWebViewEvent

@StabilityInferred(parameters = 0)
class ForRentHdpWebViewEventHandler(
    private val defaultRentalWebViewEventHandler: DefaultRentalWebViewEventHandler
) {
    /**
     * Passes the event through unchanged (a null event is dropped); this class adds no
     * rental-specific handling of its own.
     */
    suspend fun onHdpWebViewEvent(event: HdpWebViewEvent?) {
        event?.let { defaultRentalWebViewEventHandler.onHdpWebViewEvent(it) }
    }

    /**
     * The returned Boolean comes straight from the default handler, so this class never overrides
     * that decision.
     */
    fun onShouldOverrideUrlLoading(url: String?): Boolean {
        return defaultRentalWebViewEventHandler.onShouldOverrideUrlLoading(url)
    }
}
