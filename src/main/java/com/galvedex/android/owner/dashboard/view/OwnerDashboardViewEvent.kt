/*
 * Declares the events the owner dashboard sends into its view model: Init with the external home
 * item, a load signal, user clicks, back press, and the navigation acknowledgement. The interface
 * is not sealed, so exhaustive when checks over it need an else branch.
 */
package com.galvedex.android.owner.dashboard.view

import com.galvedex.android.ui.base.mappable.home.HomeMapItem

interface OwnerDashboardViewEvent {

    /**
     * Initialization event with parameters sent externally.
     */
    data class Init(
        val homeMapItem: HomeMapItem,
    ) : OwnerDashboardViewEvent

    /**
     * On loaded event, this is to handle loading logics after initial Composable creation.
     */
    data object OnLoaded : OwnerDashboardViewEvent

    data object OnListForSaleByAgentClicked : OwnerDashboardViewEvent

    data object OnListForRentClicked : OwnerDashboardViewEvent

    data object OnListForSaleByOwnerClicked : OwnerDashboardViewEvent

    data object OnReportAProblemClicked : OwnerDashboardViewEvent

    /**
     * The only click event carrying data: the claim's verification status and the home item it
     * concerns.
     */
    data class OnReleaseClaimClicked(
        val isVerifiedClaim: Boolean,
        val homeMapItem: HomeMapItem,
    ) : OwnerDashboardViewEvent

    data object OnFindSellersAgentClicked : OwnerDashboardViewEvent

    data object OnGoToPublicViewClicked : OwnerDashboardViewEvent

    data object OnEditFactsClicked : OwnerDashboardViewEvent

    data object OnCancelListingClicked : OwnerDashboardViewEvent

    data object OnAddNewClaimClicked : OwnerDashboardViewEvent

    data object OnEditListingClicked : OwnerDashboardViewEvent

    data object OnExtendListingClicked : OwnerDashboardViewEvent

    data object OnProfileClicked : OwnerDashboardViewEvent

    data object OnBackPressed : OwnerDashboardViewEvent

    /**
     * Sent by OwnerDashboardScreen right after the navigator handles an event.
     */
    data object NavigationHandled : OwnerDashboardViewEvent
}
