/*
 * A function object that maps a home map item to the navigation state that opens the property tags
 * sheet for the item's id. It also carries the from-save flag fixed at construction.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event

import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchPropertyTagsSheet
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

internal class PropertyTagsSheetNavigation(
    private val isFromSaveAction: Boolean
) : (HomeMapItem) -> HdpNavigationState {
    override fun invoke(homeMapItem: HomeMapItem): HdpNavigationState {
        return LaunchPropertyTagsSheet(
            homeItemId = homeMapItem.id,
            isFromSaveAction = isFromSaveAction
        )
    }
}
