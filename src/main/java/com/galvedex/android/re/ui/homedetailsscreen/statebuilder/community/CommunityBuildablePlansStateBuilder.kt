/*
 * Builds the collapsible buildable-plans card list for a community details page from the
 * CommunityDomain part of a PropertyDomain. It uses the same lookup and empty-list rule as the
 * available-homes builder. Its cards put the plan's marketing name in the address slot and show no
 * status.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.community

import android.app.Application
import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardState
import com.galvedex.android.hdp.datachip.ui.builder.DefaultDataChipStateBuilder
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.compose.hdp.community.state.PropertyCardAndIdState
import com.galvedex.android.re.ui.compose.hdp.community.state.PropertyCardCollectionState
import com.galvedex.android.re.ui.homedetailsscreen.domain.CommunityDomain
import com.galvedex.android.re.ui.homedetailsscreen.domain.CommunityHome

class CommunityBuildablePlansStateBuilder(
    private val application: Application,
    private val defaultDataChipStateBuilder: DefaultDataChipStateBuilder
) {
    fun create(domain: PropertyDomain): PropertyCardCollectionState? {
        // Any result other than a Success holding a CommunityDomain, including a missing entry,
        // leaves the section out.
        val communityDomain = when (val domainFound = domain.domainPartResults[defaultIdentifier<CommunityDomain>()]) {
            is DomainPartResult.Success -> domainFound.domainPart as? CommunityDomain
            is DomainPartResult.Loading -> null
            is DomainPartResult.Error -> null
            null -> null
        }
        // A missing or empty plan list also returns null, and five is passed as the collapsed card
        // count.
        return communityDomain?.buildablePlans?.takeIf { it.isNotEmpty() }?.let {
            PropertyCardCollectionState(
                    title = application.getString(R.string.home_details_community_buildable_plans),
                    propertyCardAndIdStates = it.map { createPropertyCardAndIdState(it) },
                    seeMoreText = application.getString(R.string.home_details_community_see_more_buildable_plans),
                    seeLessText = application.getString(R.string.home_details_community_see_fewer_buildable_plans),
                    collapsedQuantityShown = 5,
            )
        }
    }

    /**
     * Each plan needs a zpid, or the !! throws NullPointerException. Facts come from the plan's
     * home domain, and a missing price shows the unknown-dollar-amount string.
     */
    private fun createPropertyCardAndIdState(home: CommunityHome) = PropertyCardAndIdState(
        zpid = home.homeDomain.zpid!!,
        propertyCardState = PropertyCardState(
            facts = defaultDataChipStateBuilder.createUnitInfoString(home.homeDomain),
            address = home.marketingName,
            price = home.homeDomain.priceData?.priceValue?.fullTitle ?: 
                application.getString(com.galvedex.android.mortgage.R.string.unknown_dollar_amount)
        ),
        photoUrl = home.mediumImageLink
    )

    companion object
}
