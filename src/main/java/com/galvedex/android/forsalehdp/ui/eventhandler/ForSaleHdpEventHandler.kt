package com.galvedex.android.forsalehdp.ui.eventhandler

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Handles the person's actions on a for-sale home details page.
 */
interface ForSaleHdpEventHandler {
    suspend fun onHdpUserEvent(event: HdpUserEvent)
}
