/*
 * Builds the for-sale home details toolbar. The icon menu is the shared default events followed by
 * one hide or unhide event chosen by domain.isHidden. The text menu is always tags, directions and
 * report-a-problem, in that order, and the overflow icon is always the menu icon.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forsale

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.event.OnGetDirections
import com.galvedex.android.hdp.framework.ui.event.OnHideHome
import com.galvedex.android.hdp.framework.ui.event.OnReportAProblem
import com.galvedex.android.hdp.framework.ui.event.OnUnhideHomeWithTooltip
import com.galvedex.android.hdp.framework.ui.event.OnYourTags
import com.galvedex.android.hdp.framework.ui.toolbar.state.BackIcon
import com.galvedex.android.hdp.framework.ui.toolbar.state.DefaultToolbarStateBuilder
import com.galvedex.android.hdp.framework.ui.toolbar.state.HdpToolbarState
import com.galvedex.android.hdp.framework.ui.toolbar.state.OverflowIcon

@StabilityInferred(parameters = 0)
class ForSaleToolbarStateBuilder(
    private val defaultToolbarStateBuilder: DefaultToolbarStateBuilder
) {
    /**
     * The back icon is an arrow only for the ForSaleHubAndSpokeHDP variant; every other variant
     * gets a chevron.
     */
    fun create(domain: PropertyDomain) =
        HdpToolbarState(
            iconMenuEvents =
            defaultToolbarStateBuilder.getCommonIconMenuItemEvents(domain) +
                if (domain.isHidden) OnUnhideHomeWithTooltip else OnHideHome,
            textMenuEvents = listOf(OnYourTags, OnGetDirections, OnReportAProblem),
            overflowIcon = OverflowIcon.Menu,
            backIcon =
            if (domain.hdpVariant != HdpVariant.ForSaleHubAndSpokeHDP) BackIcon.CHEVRON else BackIcon.ARROW
        )
}
