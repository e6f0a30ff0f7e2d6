/*
 * A stateless function object that builds the report-a-problem navigation state from a home map
 * item. It passes only the item's zpid and street address, not the item itself.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event

import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchReportAProblem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

internal object ReportAProblemNavigation : (HomeMapItem) -> HdpNavigationState {
    override fun invoke(homeMapItem: HomeMapItem): HdpNavigationState {
        return LaunchReportAProblem(
            zpid = homeMapItem.zpid,
            streetAddress = homeMapItem.streetAddress
        )
    }
}
