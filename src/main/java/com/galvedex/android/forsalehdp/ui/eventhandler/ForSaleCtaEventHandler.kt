package com.galvedex.android.forsalehdp.ui.eventhandler

import com.galvedex.android.hdp.cta.ui.event.OnCtapButtonTapped

/**
 * Handles a tap on the call-to-action bar of a for-sale home details page; false when the tap is
 * left to the caller.
 */
interface ForSaleCtaEventHandler {
    suspend fun onCtapButtonTapped(event: OnCtapButtonTapped): Boolean
}
