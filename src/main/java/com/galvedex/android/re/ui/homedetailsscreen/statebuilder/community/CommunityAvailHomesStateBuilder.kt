/*
 * Builds the collapsible available-homes card list for a community details page from the
 * CommunityDomain part of a PropertyDomain. create looks up that part and maps each available home
 * to a card with address, status, price and facts. DefaultDataChipStateBuilder formats the address
 * and facts, and the Application supplies string resources.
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
import java.time.LocalDate
import java.util.Date

class CommunityAvailHomesStateBuilder(
    private val application: Application,
    private val defaultDataChipStateBuilder: DefaultDataChipStateBuilder
) {
    fun create(domain: PropertyDomain): PropertyCardCollectionState? {
        // Data comes only from a Success whose part is a CommunityDomain. Loading, an error, a
        // missing entry or a part of another type all give null.
        val communityDomain = when (val result = domain.domainPartResults[defaultIdentifier<CommunityDomain>()]) {
            is DomainPartResult.Success -> result.domainPart as? CommunityDomain
            is DomainPartResult.Loading -> null
            is DomainPartResult.Error -> null
            null -> null
        }
        // A missing or empty list also returns null, so the screen gets no section rather than an
        // empty one. Five is passed as the collapsed card count.
        return communityDomain?.availableHomes?.takeIf { it.isNotEmpty() }?.let {
            PropertyCardCollectionState(
                title = application.getString(R.string.home_details_community_available_homes),
                propertyCardAndIdStates = it.map { createPropertyCardAndIdState(it) },
                seeMoreText = application.getString(R.string.home_details_community_see_more_available_homes),
                seeLessText = application.getString(R.string.home_details_community_see_fewer_available_homes),
                collapsedQuantityShown = 5,
            )
        }
    }

    /**
     * Every home must have a zpid, because the !! throws NullPointerException otherwise and the
     * whole list fails. A missing price falls back to the unknown-dollar-amount string.
     */
    private fun createPropertyCardAndIdState(home: CommunityHome) = PropertyCardAndIdState(
        zpid = home.homeDomain.zpid!!,
        propertyCardState = PropertyCardState(
            address = defaultDataChipStateBuilder.createAddressState(
                formattedAddress = home.homeDomain.formattedAddress,
                address = home.homeDomain.address
            )?.addressLine,
            status = createAvailabilityStatusText(home),
            price = home.homeDomain.priceData?.priceValue?.fullTitle ?: 
                application.getString(com.galvedex.android.mortgage.R.string.unknown_dollar_amount),
            facts = defaultDataChipStateBuilder.createUnitInfoString(home.homeDomain)
        ),
        photoUrl = home.mediumImageLink
    )

    private fun createAvailabilityStatusText(home: CommunityHome): String? {
        val today = LocalDate.now().year

        val yearRange = (today - 2)..today
        val isMoveInDatePassed = isDateInPast(home.moveInCompletionDate)
        // With current year Y, a home is move-in ready only if moveInReady is true, yearBuilt is
        // in Y-2..Y and the completion date is past. A home built in Y-3 fails this test.
        val isMoveInHome = home.moveInReady == true && home.yearBuilt in yearRange && isMoveInDatePassed
        // A home is under construction if it is not marked move-in ready, its completion date is
        // absent or in the future, and yearBuilt is at least Y-1 or unknown. A home that fits
        // neither case gets a null status.
        val isUnderConstruction =
            home.moveInReady != true && !isMoveInDatePassed && (home.yearBuilt?.let { it >= today - 1 } ?: true)

        return when {
            isMoveInHome -> application.getString(R.string.home_details_community_move_in_ready)
            isUnderConstruction -> application.getString(R.string.home_details_community_under_construction)
            else -> null
        }
    }

    /**
     * A null date counts as not past, which rules out move-in ready but still allows under
     * construction.
     */
    private fun isDateInPast(date: Date?) = date != null && date.before(Date())

    companion object
}
