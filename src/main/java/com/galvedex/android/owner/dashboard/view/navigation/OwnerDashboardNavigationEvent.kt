/*
 * Models the navigation actions the owner dashboard can emit as one sealed hierarchy, so a `when`
 * over it can be exhaustive. Payload-free actions are data objects. Actions that need context are
 * data classes carrying a zpid or other payload, and data-class equality lets two events with the
 * same fields compare equal.
 */
package com.galvedex.android.owner.dashboard.view.navigation

import com.galvedex.android.ui.base.mappable.home.HomeMapItem

sealed class OwnerDashboardNavigationEvent {
    data object None : OwnerDashboardNavigationEvent()
    data object OnAddNewClaim : OwnerDashboardNavigationEvent()
    data object OnBackPressed : OwnerDashboardNavigationEvent()
    data class OnCancelListing(val zpid: String) : OwnerDashboardNavigationEvent()
    /**
     * The zpid defaults to an empty string, so this event can be built without an identifier;
     * several later events share this default.
     */
    data class OnEditFacts(val zpid: String = "") : OwnerDashboardNavigationEvent()
    /**
     * Carries the widest payload: the zpid, two rental flags, a nullable provider listing id and
     * whether an agent is responsible.
     */
    data class OnEditListing(
        val zpid: String,
        val isRental: Boolean,
        val isRentalManagerProperty: Boolean,
        val providerListingId: String?,
        val agentResponsible: Boolean
    ) : OwnerDashboardNavigationEvent()
    data class OnExtendListing(val zpid: String = "") : OwnerDashboardNavigationEvent()
    /**
     * searchUrl is nullable but defaults to an empty string, so a receiver may see either null or
     * empty.
     */
    data class OnFindSellersAgent(val searchUrl: String? = "") : OwnerDashboardNavigationEvent()
    /**
     * homeMapItem defaults to null, so this event can be sent with no map item.
     */
    data class OnGoToPublicView(val homeMapItem: HomeMapItem? = null) : OwnerDashboardNavigationEvent()
    data object OnListForRent : OwnerDashboardNavigationEvent()
    data class OnListForSaleByAgent(val zpid: String = "") : OwnerDashboardNavigationEvent()
    data class OnListForSaleByOwner(val zpid: String = "") : OwnerDashboardNavigationEvent()
    data object OnProfileClicked : OwnerDashboardNavigationEvent()
    data object OnReleaseClaim : OwnerDashboardNavigationEvent()
    data class OnReleaseVerifiedClaim(val zpid: String = "") : OwnerDashboardNavigationEvent()
    data class OnReportAProblem(val zpid: String = "") : OwnerDashboardNavigationEvent()
}
