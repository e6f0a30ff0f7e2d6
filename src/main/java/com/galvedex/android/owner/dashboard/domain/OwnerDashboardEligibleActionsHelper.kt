/*
 * Builds the ordered list of owner-dashboard actions offered for one property, from the fetched
 * query result, the claim's verified flag, the map item and a property type computed elsewhere.
 * getEligibleActions adds three fixed actions first. It then adds an edit action, listing actions,
 * and extend and cancel actions as each private check allows, and always ends with ReportAProblem.
 * The private extension checks read the property's module and eligibility fragments, and both the
 * extend and cancel checks first reject a for-sale listing from one fixed data source. A stored
 * professional-user preference picks between the agent listing action and the find-agent action.
 */
package com.galvedex.android.owner.dashboard.domain

import com.galvedex.android.owner.dashboard.data.OwnerDashboardRemoteRepository
import com.galvedex.android.owner.dashboard.domain.model.OwnerDashboardAction
import com.galvedex.android.owner.dashboard.view.OwnerDashboardPropertyType
import com.galvedex.android.ui.R
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.webservices.queries.zggraph.OwnerDashboardQuery
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus

class OwnerDashboardEligibleActionsHelper {
    /**
     * The returned order is the order of the appends below. Example: a SOLD property that is
     * neither under contract nor new construction, for a non-professional user, yields
     * GoToPublicView, AddNewClaim, ReleaseClaim, EditFacts, ListForSaleByOwner, ListForRent,
     * FindSellersAgent and then ReportAProblem. ExtendListing is inserted before the last entry
     * only if its FSBO check passes, and CancelListing is absent because it needs FOR_SALE.
     */
    fun getEligibleActions(
        result: OwnerDashboardRemoteRepository.Result.Success,
        isVerifiedClaim: Boolean,
        homeMapItem: HomeMapItem,
        ownerDashboardPropertyType: OwnerDashboardPropertyType
    ): List<OwnerDashboardAction> {
        val property = result.property
        val module = property.ownerDashboardPropertyModuleFragment
        val eligibleActionAggregator = mutableListOf<OwnerDashboardAction>()

        val releaseClaim = OwnerDashboardAction.ReleaseClaim(isVerifiedClaim, homeMapItem)
        val alwaysIncludedActions = mutableListOf(
            OwnerDashboardAction.GoToPublicView,
            OwnerDashboardAction.AddNewClaim,
            releaseClaim
        )

        eligibleActionAggregator.addAll(alwaysIncludedActions)

        // Under-contract and new-construction properties get no edit action at all.
        if (
            ownerDashboardPropertyType != OwnerDashboardPropertyType.UNDER_CONTRACT &&
            ownerDashboardPropertyType != OwnerDashboardPropertyType.NEW_CONSTRUCTION
        ) {
            eligibleActionAggregator += getEditAction(module.homeStatus)
        }

        if (module.homeStatus.meetsListingConditions()) {
            val newListingActions = mutableListOf(
                OwnerDashboardAction.ListForSaleByOwner,
                OwnerDashboardAction.ListForRent
            )
            // The stored flag defaults to false, so a missing preference counts as a
            // non-professional user.
            if (PreferenceUtil.getBoolean(R.string.pref_key_is_professional, false)) {
                newListingActions += OwnerDashboardAction.ListForSaleByAgent
            } else {
                newListingActions += OwnerDashboardAction.FindSellersAgent
            }
            eligibleActionAggregator.addAll(newListingActions)
        }

        if (property.meetsExtendListingConditions()) {
            eligibleActionAggregator += OwnerDashboardAction.ExtendListing
        }

        if (property.meetsCancelListingConditions()) {
            eligibleActionAggregator += OwnerDashboardAction.CancelListing
        }

        eligibleActionAggregator += OwnerDashboardAction.ReportAProblem

        return eligibleActionAggregator
    }

    private fun OwnerDashboardQuery.Property.meetsExtendListingConditions(): Boolean {
        val eligibilityFragment = ownerDashboardEligibilityFragment
        // FSBO here needs both a null ssid and an FSBO subtype, and a null subtype counts as not
        // FSBO.
        val isFSBO = eligibilityFragment.ssid == null && eligibilityFragment.listing_sub_type?.is_FSBO == true
        val isValidUser = eligibilityFragment.isCurrentSignedInAgentResponsible == true ||
                eligibilityFragment.isVerifiedClaimedByCurrentSignedInUser == true
        return !isForSaleIDXProperty() && isFSBO && isValidUser
    }

    private fun OwnerDashboardQuery.Property.meetsCancelListingConditions(): Boolean {
        val module = ownerDashboardPropertyModuleFragment
        val eligibilityFragment = ownerDashboardEligibilityFragment
        return when {
            isForSaleIDXProperty() -> false
            module.homeStatus == HomeStatus.FOR_SALE &&
                    eligibilityFragment.isCurrentSignedInAgentResponsible == true -> true
            module.homeStatus == HomeStatus.FOR_SALE &&
                    eligibilityFragment.isVerifiedClaimedByCurrentSignedInUser == true -> true
            else -> false
        }
    }

    private fun OwnerDashboardQuery.Property.isForSaleIDXProperty(): Boolean {
        val module = ownerDashboardPropertyModuleFragment
        val eligibilityFragment = ownerDashboardEligibilityFragment
        // Only FOR_SALE listings with exactly this data-source string match, and any other status
        // or source returns false.
        return module.homeStatus == HomeStatus.FOR_SALE && eligibilityFragment.listingDataSource == "Phoenix"
    }

    private fun HomeStatus?.meetsListingConditions(): Boolean {
        val statusesThatMeetConditions = listOf(
            HomeStatus.OTHER,
            HomeStatus.SOLD,
            HomeStatus.RECENTLY_SOLD,
            HomeStatus.FORECLOSED
        )
        // A null status is not in the list, so it never qualifies.
        return this in statusesThatMeetConditions
    }

    private fun getEditAction(homeStatus: HomeStatus?): OwnerDashboardAction {
        return when (homeStatus) {
            // Any other status, including null, falls back to editing facts.
            HomeStatus.FOR_SALE, HomeStatus.FOR_RENT, HomeStatus.PENDING -> OwnerDashboardAction.EditListing
            else -> OwnerDashboardAction.EditFacts
        }
    }
}
