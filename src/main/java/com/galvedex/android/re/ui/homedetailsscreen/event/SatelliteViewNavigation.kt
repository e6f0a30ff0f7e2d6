/*
 * A stateless function object that maps a mappable item to the navigation state that launches the
 * satellite view, passing the whole item along.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event

import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchSatelliteView
import com.galvedex.android.ui.base.mappable.MappableItem

internal object SatelliteViewNavigation : (MappableItem) -> HdpNavigationState {
    override fun invoke(mappableItem: MappableItem): HdpNavigationState {
        return LaunchSatelliteView(mappableItem)
    }
}
