package com.galvedex.android.off.market.hdp.impl.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.off.market.hdp.impl.OffMarketState
import com.galvedex.android.re.ui.homedetailsscreen.event.HdpEventAsyncCallback

/**
 * This is the delegate to handle all the user events that comes from compose components and return
 * the results back to the components.
 */
interface OffMarketHdpEventHandlerDelegate {

    /**
     * Delegate function to forward the [event] from the compose UI to the relevant OffMarketHdpEventHandler
     * and then back to the callback.
     * In some cases we co-opt the re code base to reuse event handlers that are meant for the
     * regular hdp state.
     */
    suspend fun handleEvent(
        event: HdpUserEvent,
        createOffMarketState: () -> OffMarketState,
        createEventCallback: () -> HdpEventAsyncCallback
    )
}
