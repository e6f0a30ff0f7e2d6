/*
 * Models the actions an owner dashboard can offer, each holding a string resource id for its
 * label. Most actions are singletons; releasing a claim also carries the claim's verification flag
 * and the property it concerns.
 */
package com.galvedex.android.owner.dashboard.domain.model

import com.galvedex.android.owner.dashboard.impl.R
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * title holds a string resource id, not display text, so it must be resolved through resources
 * before showing.
 */
sealed class OwnerDashboardAction(val title: Int) {

    data object AddNewClaim : OwnerDashboardAction(R.string.odash_add_new_claim)

    data object GoToPublicView : OwnerDashboardAction(R.string.odash_go_to_public_view)

    data object EditFacts : OwnerDashboardAction(R.string.odash_edit_facts)

    data object ReportAProblem : OwnerDashboardAction(R.string.odash_report_a_problem)

    data object ListForSaleByAgent : OwnerDashboardAction(R.string.odash_list_for_sale_by_agent)

    data object ListForSaleByOwner : OwnerDashboardAction(R.string.odash_list_for_sale_by_owner)

    data object FindSellersAgent : OwnerDashboardAction(R.string.odash_find_sellers_agent)

    data object ListForRent : OwnerDashboardAction(R.string.odash_list_for_rent)

    data object EditListing : OwnerDashboardAction(R.string.odash_edit_listing)

    data object ExtendListing : OwnerDashboardAction(R.string.odash_extend_listing)

    data object CancelListing : OwnerDashboardAction(R.string.odash_cancel_listing)

    /**
     * Being a data class, instances compare by both fields, so releases for different properties
     * are unequal.
     */
    data class ReleaseClaim(
        val isVerifiedClaim: Boolean,
        val homeMapItem: HomeMapItem
    ) : OwnerDashboardAction(R.string.odash_release_claim)
}
