/*
 * Groups the BDP event types under one object. Each member implements both HdpTelemetryEvent and
 * BdpUserEvent, so the same value can go to either kind of handler.
 */
package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.event.HdpTelemetryEvent
import com.galvedex.android.hdp.rentals.ui.BdpUserEvent

object BdpTelemetryEvent {
    /**
     * error defaults to null, so a caller can build this from isSuccess alone.
     */
    data class BdpOpened(val isSuccess: Boolean, val error: String? = null) : HdpTelemetryEvent, BdpUserEvent
    data class BdpUdpOpened(val isSuccess: Boolean, val error: String? = null) : HdpTelemetryEvent, BdpUserEvent
    data object BdpShareClicked : HdpTelemetryEvent, BdpUserEvent
    data class BdpCtaClicked(val ctaType: BdpCtaType) : HdpTelemetryEvent, BdpUserEvent
    data object BdpPhoneCallClicked : HdpTelemetryEvent, BdpUserEvent

    data class BdpApolloGraphQlSuccess(val loadTime: Long) : HdpTelemetryEvent, BdpUserEvent
    /**
     * Holds the exception as nullable text, not as a Throwable.
     */
    data class BdpApolloGraphQlFailure(val exception: String?) : HdpTelemetryEvent, BdpUserEvent
}
