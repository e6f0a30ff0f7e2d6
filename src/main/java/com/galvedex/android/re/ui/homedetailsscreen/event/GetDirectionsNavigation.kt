/*
 * A stateless function object that wraps a mappable item in the navigation state that launches
 * directions for that item.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event

import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchDirections
import com.galvedex.android.ui.base.mappable.MappableItem

internal object GetDirectionsNavigation : (MappableItem) -> HdpNavigationState {
    override fun invoke(mappableItem: MappableItem): HdpNavigationState {
        return LaunchDirections(mappableItem)
    }
}
