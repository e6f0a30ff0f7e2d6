/*
 * Maps an owner dashboard action to the view event that a click on it sends. The when is used as
 * an expression and has no else branch, so the compiler requires every action to be covered, and a
 * new action will not compile until it is mapped here. Each fixed action maps to a fixed event.
 * ReleaseClaim is the only action that carries data: its isVerifiedClaim flag and homeMapItem are
 * passed into the event.
 */
package com.galvedex.android.owner.dashboard.view.items

import com.galvedex.android.owner.dashboard.domain.model.OwnerDashboardAction
import com.galvedex.android.owner.dashboard.view.OwnerDashboardViewEvent

/**
 * The view event a click on this action of the header's menu sends.
 */
fun OwnerDashboardAction.toViewEvent(): OwnerDashboardViewEvent = when (this) {
    OwnerDashboardAction.AddNewClaim -> OwnerDashboardViewEvent.OnAddNewClaimClicked
    OwnerDashboardAction.GoToPublicView -> OwnerDashboardViewEvent.OnGoToPublicViewClicked
    OwnerDashboardAction.EditFacts -> OwnerDashboardViewEvent.OnEditFactsClicked
    OwnerDashboardAction.ReportAProblem -> OwnerDashboardViewEvent.OnReportAProblemClicked
    OwnerDashboardAction.ListForSaleByAgent -> OwnerDashboardViewEvent.OnListForSaleByAgentClicked
    OwnerDashboardAction.ListForSaleByOwner -> OwnerDashboardViewEvent.OnListForSaleByOwnerClicked
    OwnerDashboardAction.FindSellersAgent -> OwnerDashboardViewEvent.OnFindSellersAgentClicked
    OwnerDashboardAction.ListForRent -> OwnerDashboardViewEvent.OnListForRentClicked
    OwnerDashboardAction.EditListing -> OwnerDashboardViewEvent.OnEditListingClicked
    OwnerDashboardAction.ExtendListing -> OwnerDashboardViewEvent.OnExtendListingClicked
    OwnerDashboardAction.CancelListing -> OwnerDashboardViewEvent.OnCancelListingClicked
    is OwnerDashboardAction.ReleaseClaim -> OwnerDashboardViewEvent.OnReleaseClaimClicked(isVerifiedClaim, homeMapItem)
}
