/*
 * Handles community Hdp user events and handles only the share toolbar action itself; every other
 * event goes to the default handler. Share builds home info from the repository's current property
 * domain. It then publishes a share sheet navigation state to the shared event flows.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event

import androidx.fragment.app.FragmentActivity
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.hdp.framework.ui.HdpViewModelEventState
import com.galvedex.android.hdp.framework.ui.event.HdpToolbarEvent
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.OnShare
import com.galvedex.android.hdp.framework.ui.event.OnToolbarEvent
import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows
import com.galvedex.android.re.ui.compose.hdp.state.navigation.ShowShareSheet
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.community.LegacyCommunityHomeInfoBuilder

class CommunityHdpEventHandler(
    private val defaultHdpEventHandler: DefaultHdpEventHandler,
    private val hdpRepository: HdpRepository,
    private val homeInfoBuilder: LegacyCommunityHomeInfoBuilder,
    private val hdpEventSharedDataFlows: HdpEventSharedDataFlows
) {

    /**
     * A toolbar event is unwrapped together with its activity so that share can be picked out.
     * Other event types go straight to the default handler.
     */
    suspend fun onHdpUserEvent(event: HdpUserEvent) {
        when (event) {
            is OnToolbarEvent -> onToolbarEvent(event.toolbarEvent, event.fragmentActivity)
            else -> defaultHdpEventHandler.onHdpUserEvent(event)
        }
    }

    private suspend fun onToolbarEvent(event: HdpToolbarEvent, activity: FragmentActivity) {
        when (event) {
            is OnShare -> showShareSheet()
            else -> defaultHdpEventHandler.onToolbarEvent(event, activity)
        }
    }

    private fun showShareSheet() {
        // No share sheet is emitted while the property domain is still null.
        val propertyDomain = hdpRepository.propertyDomain ?: return
        val homeInfo = homeInfoBuilder.build(propertyDomain)
        addNavigationState(ShowShareSheet(homeInfo, isMultiUnit = false))
    }

    /**
     * Navigation states are view model event states here, so they travel through the same shared
     * flow as any other event state.
     */
    fun addNavigationState(hdpNavigationState: HdpNavigationState) {
        addViewModelEventState(hdpNavigationState)
    }

    fun addViewModelEventState(viewModelEventState: HdpViewModelEventState) {
        hdpEventSharedDataFlows.addHdpViewModelEventState(viewModelEventState)
    }
}
