/*
 * Builds toolbar state for the community page whose icon menu holds just the share action.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.community

import com.galvedex.android.hdp.framework.ui.event.OnShare
import com.galvedex.android.hdp.framework.ui.toolbar.state.HdpToolbarState

class CommunityToolbarStateBuilder {

    fun create(): HdpToolbarState {
        return HdpToolbarState(
            iconMenuEvents = listOf(
                OnShare
            )
        )
    }
}
