/*
 * Maps a property's HDP variant to the screen content state that picks which layout the details
 * screen renders. HdpScreenContentStateBuilder keeps no state, so one instance can serve any
 * number of build calls.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder

import com.galvedex.android.bdp.framework.ui.ForRentBdpLayoutType
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.off.market.hdp.android.pub.OffMarketHdpLayoutType
import com.galvedex.android.re.ui.compose.hdp.state.CommunityHdpLayoutType
import com.galvedex.android.re.ui.compose.hdp.state.ForSaleHdpLayoutType
import com.galvedex.android.re.ui.compose.hdp.state.HdpScreenContentState
import com.galvedex.android.rentalhdp.framework.ui.ForRentHdpLayoutType
import com.galvedex.android.showcase.ShowcaseHdpLayoutType

/**
 * HDP Screen Content State Factory
 *
 * Creates [HdpScreenContentState] for display, based on [PropertyDomain].
 *
 */
class HdpScreenContentStateBuilder {
    fun build(propertyDomain: PropertyDomain): HdpScreenContentState {
        // The variant alone picks the layout, and any variant not listed here throws
        // NotImplementedError, so a new HdpVariant needs its own branch before it reaches this
        // builder.
        return when(propertyDomain.hdpVariant){
            HdpVariant.CommunityDetailsPage -> HdpScreenContentState(layoutType = CommunityHdpLayoutType)
            // The regular and hub-and-spoke for-sale variants share one layout, and the two
            // off-market variants below are grouped the same way.
            HdpVariant.ForSaleHDP, HdpVariant.ForSaleHubAndSpokeHDP -> HdpScreenContentState(layoutType = ForSaleHdpLayoutType)
            HdpVariant.ForSaleShowcaseHDP -> HdpScreenContentState(layoutType = ShowcaseHdpLayoutType)
            HdpVariant.ForRentHDP -> HdpScreenContentState(layoutType = ForRentHdpLayoutType)
            HdpVariant.ForRentBDP-> HdpScreenContentState(layoutType = ForRentBdpLayoutType)
            HdpVariant.OffMarketHDP, HdpVariant.OffMarketHubAndSpokeHDP-> HdpScreenContentState(layoutType = OffMarketHdpLayoutType)
            else -> throw NotImplementedError()
        }
    }
}
