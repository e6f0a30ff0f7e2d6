/*
 * Builds the toolbar state for an off-market home details page. create gathers icon events and
 * overflow menu events, adds each one only when its check passes, and pairs them with a menu
 * overflow icon and a back arrow. The checks read the home part of the property domain, the claim
 * state on the map item and the user's login state. A hub-and-spoke feature flag supplies default
 * values when the sale status or listing sub type is missing.
 */
package com.galvedex.android.off.market.hdp.impl.statebuilder

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.legacy.FeatureUtil
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.event.OnClaimMoreHomes
import com.galvedex.android.hdp.framework.ui.event.OnClaimYourHome
import com.galvedex.android.hdp.framework.ui.event.OnEditHomeFacts
import com.galvedex.android.hdp.framework.ui.event.OnReleaseClaimHome
import com.galvedex.android.hdp.framework.ui.event.OnReportAProblem
import com.galvedex.android.hdp.framework.ui.event.OnViewHomeTracker
import com.galvedex.android.hdp.framework.ui.toolbar.state.BackIcon
import com.galvedex.android.hdp.framework.ui.toolbar.state.DefaultToolbarStateBuilder
import com.galvedex.android.hdp.framework.ui.toolbar.state.HdpToolbarState
import com.galvedex.android.hdp.framework.ui.toolbar.state.OverflowIcon
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.re.ui.compose.hdp.data.HdpBooleanFeatureFlag
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.MutableListUtil

/**
 * loginManager decides the professional exemption from claim restrictions, isRealEstateApp gates
 * the home tracker item, and featureFlagManager is queried again on every status or sub type
 * lookup.
 */
class OffMarketToolbarStateBuilder(
    private val defaultToolbarStateBuilder: DefaultToolbarStateBuilder,
    private val loginManager: LoginManagerInterface,
    private val isRealEstateApp: Boolean,
    private val featureUtil: FeatureUtil,
    private val featureFlagManager: FeatureFlagManager
) {

    /**
     * Icon events put edit home facts, when shown, ahead of the common icons. Overflow order is
     * claim more homes, claim your home, release claim, home tracker, then report a problem, which
     * is always last. For a claimed home the overflow holds claim more homes, release claim and
     * report a problem.
     */
    fun create(domain: PropertyDomain, homeMapItem: HomeMapItem?): HdpToolbarState {
        return with(MutableListUtil) {
            HdpToolbarState(
                mutableListOfItemsIf(
                    OnEditHomeFacts
                ) { shouldShowEditHomeFacts(domain) } + defaultToolbarStateBuilder.getCommonIconMenuItemEvents(domain),
                mutableListOfItemsIf(OnClaimMoreHomes) { isHomeClaimed(homeMapItem) }
                    .plusItemIf(OnClaimYourHome) { shouldShowClaimHomeItem(domain, homeMapItem) }
                    .plusItemIf(OnReleaseClaimHome) { shouldShowDeleteClaimItem(domain, homeMapItem) }
                    .plusItemIf(OnViewHomeTracker) { shouldShowHomeTracker(homeMapItem) } + listOf(OnReportAProblem),
                OverflowIcon.Menu,
                BackIcon.ARROW
            )
        }
    }

    // if the home is eligible to be claimed
    private fun shouldShowClaimHomeItem(propertyDomain: PropertyDomain, homeMapItem: HomeMapItem?): Boolean {
        // a loading, failed or missing home part leaves the home domain unknown
        val homeDomain = when (val result = propertyDomain.domainPartResults[defaultIdentifier(HomeDomain::class)]) {
            is DomainPartResult.Success -> result.domainPart as? HomeDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }
        // With the flag off, a missing home part or sale status hides the item; with the flag on,
        // a missing status becomes ZESTIMATE and a missing sub type becomes an all-false default.
        val status = getSaleStatusHubAndSpoke(homeDomain) ?: return false
        val listingSubType = getListingSubType(homeDomain) ?: return false

        // Needs an unrestricted sub type, an unclaimed home, and a not-for-sale status or one of
        // FOR_SALE and RENTAL.
        return (!listingSubType.isIneligibleToClaim() &&
            !isHomeClaimed(homeMapItem) &&
            (status.isNFS() || listOf(SaleStatus.FOR_SALE, SaleStatus.RENTAL).contains(status)))
    }

    private fun shouldShowEditHomeFacts(propertyDomain: PropertyDomain): Boolean {
        val homeDomain = when (val result = propertyDomain.domainPartResults[defaultIdentifier(HomeDomain::class)]) {
            is DomainPartResult.Success -> result.domainPart as? HomeDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }
        val status = getSaleStatusHubAndSpoke(homeDomain) ?: return false
        // Unlike the claim check, a null sub type is allowed here and passes both the
        // ineligibility test and the FSBO and new construction tests.
        val listingSubType = getListingSubType(homeDomain)
        val homeType = homeDomain?.homeType

        if (listingSubType?.isIneligibleToClaim() == true) {
            return false
        }

        // Apartments and lot land never get the edit item, whatever their status.
        if (homeType == HomeInfo.HomeType.APARTMENT || homeType == HomeInfo.HomeType.LOT_LAND) {
            return false
        }

        // FOR_SALE with an FSBO sub type gives false, and FOR_SALE with a null sub type gives
        // true; every other status shows the item only when it counts as not for sale.
        return when (status) {
            SaleStatus.FOR_SALE -> !(listingSubType?.isFSBO == true || listingSubType?.isNewConstruction == true)
            else -> status.isNFS()
        }
    }

    /**
     * Shown in the real estate app or when rentals co-shopping is enabled, but only for unclaimed
     * homes.
     */
    private fun shouldShowHomeTracker(homeMapItem: HomeMapItem?) =
        (isRealEstateApp || FeatureUtil.isRentalsCoshoppingEnabled) && !isHomeClaimed(homeMapItem)

    /**
     * A null map item counts as unclaimed.
     */
    private fun isHomeClaimed(homeMapItem: HomeMapItem?) = homeMapItem?.isConfirmedOrVerifiedClaimed == true

    /**
     * The claim item already requires an unclaimed home, so this is true exactly when the home is
     * claimed.
     */
    private fun shouldShowDeleteClaimItem(propertyDomain: PropertyDomain, homeMapItem: HomeMapItem?) =
        !shouldShowClaimHomeItem(propertyDomain, homeMapItem) && homeMapItem?.let { isHomeClaimed(it) } == true

    /**
     * FSBA, auction and foreclosure listings block claiming unless the user is logged in as a
     * professional.
     */
    private fun HomeInfo.ListingSubType.isIneligibleToClaim(): Boolean {
        val hasRestrictedStatus = isFSBA || isForAuction || isForeclosure
        val isProAgent = loginManager.isUserLoggedIn() && loginManager.isProfessional()

        return hasRestrictedStatus && !isProAgent
    }

    private fun getSaleStatusHubAndSpoke(homeDomain: HomeDomain?): SaleStatus? {
        val isEnabled: Boolean = featureFlagManager.getFeatureFlagUnsafe(
            HdpBooleanFeatureFlag.SELLER_OMHDP_HUB_AND_SPOKE_FEAT
        )
        return when {
            // Only fills a missing status when the flag is on; otherwise a missing status stays
            // null.
            isEnabled && homeDomain?.saleStatus == null -> SaleStatus.ZESTIMATE
            else -> homeDomain?.saleStatus
        }
    }

    private fun getListingSubType(homeDomain: HomeDomain?): HomeInfo.ListingSubType? {
        val isEnabled: Boolean = featureFlagManager.getFeatureFlagUnsafe(
            HdpBooleanFeatureFlag.SELLER_OMHDP_HUB_AND_SPOKE_FEAT
        )

        return when {
            // Eight false flags, so the default is never ineligible and is not FSBO or new
            // construction.
            isEnabled && homeDomain?.listingSubType == null ->
                HomeInfo.ListingSubType(false, false, false, false, false, false, false, false)
            else -> homeDomain?.listingSubType
        }
    }
}
