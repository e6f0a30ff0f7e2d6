/*
 * A function object built with a fixed ssid. It maps a clicked mappable item to a navigation state
 * that launches Hdp for that item's id, passing the ssid along.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event

import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchHdp
import com.galvedex.android.ui.base.mappable.MappableItem

internal class AdditionalMlsClickNavigation(private val ssid: String) : (MappableItem) -> HdpNavigationState {
    override fun invoke(mappableItem: MappableItem): HdpNavigationState {
        return LaunchHdp(mappableItem.id, ssid = ssid)
    }
}
