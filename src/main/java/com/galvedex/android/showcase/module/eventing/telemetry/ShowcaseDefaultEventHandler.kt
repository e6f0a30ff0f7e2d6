/*
 * Declares the handler for HdpUserEvent and HdpToolbarEvent. Toolbar handling also receives the
 * FragmentActivity, and addNavigationState passes navigation state in.
 */
package com.galvedex.android.showcase.module.eventing.telemetry

import androidx.fragment.app.FragmentActivity
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.hdp.framework.ui.event.HdpToolbarEvent
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

interface ShowcaseDefaultEventHandler {
    /**
     * Called to handle an [HdpUserEvent].
     *
     */
    suspend fun onHdpUserEvent(event: HdpUserEvent)

    /**
     * Called to handle a [HdpToolbarEvent].
     *
     */
    suspend fun onToolbarEvent(event: HdpToolbarEvent, fragmentActivity: FragmentActivity)

    /**
     * Unlike the event callbacks it does not suspend, so non-coroutine code can call it.
     */
    fun addNavigationState(hdpNavigationState: HdpNavigationState)
}
