/*
 * A stateless function object that turns a home map item into the navigation state that launches
 * the home tracker for that item's zpid.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event

import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.hdp.hometracker.ui.navigation.LaunchHomeTracker
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

internal object HomeTrackerNavigation : (HomeMapItem) -> HdpNavigationState {
    override fun invoke(homeMapItem: HomeMapItem): HdpNavigationState {
        return LaunchHomeTracker(homeMapItem.zpid)
    }
}
