/*
 * Turns a dashboard view event into one navigation event, using the current domain state, through
 * a single prioritized when expression. Profile and back events pass through first. A successful
 * claim-home deletion then overrides everything else. Only when property data has loaded
 * successfully are property-specific events translated, taking identifiers and flags from that
 * loaded result. Any other combination yields OwnerDashboardNavigationEvent.None, and the reducer
 * keeps no fields, so its output depends only on its two arguments.
 */
package com.galvedex.android.owner.dashboard.view

import com.galvedex.android.owner.dashboard.domain.DeleteODashClaimHomeUseCase
import com.galvedex.android.owner.dashboard.domain.GetODashPropertyDataUseCase
import com.galvedex.android.owner.dashboard.domain.OwnerDashboardDomainState
import com.galvedex.android.owner.dashboard.view.navigation.OwnerDashboardNavigationEvent

/**
 * Reduces the domain state and view event into a navigation event.
 *
 * This reducer is responsible for mapping view events to navigation events based on the current
 * domain state.
 */
class OwnerDashboardNavigationReducer {
    fun reduce(
        domainState: OwnerDashboardDomainState,
        viewEvent: OwnerDashboardViewEvent
    ): OwnerDashboardNavigationEvent =
        buildNavigationEvent(domainState = domainState, viewEvent = viewEvent)

    /**
     * The branches are tested top to bottom and the first match wins, so the order of conditions
     * decides precedence between events and domain results.
     */
    private fun buildNavigationEvent(
        domainState: OwnerDashboardDomainState,
        viewEvent: OwnerDashboardViewEvent
    ): OwnerDashboardNavigationEvent =
        when {
            // These 2 events are handled regardless of the domain state
            viewEvent == OwnerDashboardViewEvent.OnProfileClicked -> OwnerDashboardNavigationEvent.OnProfileClicked
            viewEvent == OwnerDashboardViewEvent.OnBackPressed -> OwnerDashboardNavigationEvent.OnBackPressed

            // Comes before the property-data check, so once a deletion has succeeded every
            // remaining event maps here. For example, OnEditFactsClicked with both results Success
            // yields OnReleaseClaim, not OnEditFacts.
            domainState.deleteClaimHomeResult is DeleteODashClaimHomeUseCase.Result.Success ->
                OwnerDashboardNavigationEvent.OnReleaseClaim

            // This condition smart-casts propertyDataResult to Success inside the branch, which is
            // what lets the cases below read zpid, isRental, searchQuery and the other fields
            // directly.
            domainState.propertyDataResult is GetODashPropertyDataUseCase.Result.Success -> {
                when {
                    viewEvent == OwnerDashboardViewEvent.OnAddNewClaimClicked ->
                        OwnerDashboardNavigationEvent.OnAddNewClaim
                    viewEvent == OwnerDashboardViewEvent.OnCancelListingClicked -> {
                        OwnerDashboardNavigationEvent.OnCancelListing(
                            zpid = domainState.propertyDataResult.zpid.toString()
                        )
                    }
                    viewEvent == OwnerDashboardViewEvent.OnEditFactsClicked -> {
                        OwnerDashboardNavigationEvent.OnEditFacts(
                            zpid = domainState.propertyDataResult.zpid.toString()
                        )
                    }
                    // Arguments are positional, so their order must match the OnEditListing
                    // constructor parameters exactly.
                    viewEvent == OwnerDashboardViewEvent.OnEditListingClicked -> {
                        OwnerDashboardNavigationEvent.OnEditListing(
                            domainState.propertyDataResult.zpid.toString(),
                            domainState.propertyDataResult.isRental,
                            domainState.propertyDataResult.isRentalManagerProperty,
                            domainState.propertyDataResult.providerListingId,
                            domainState.propertyDataResult.agentResponsible
                        )
                    }
                    viewEvent == OwnerDashboardViewEvent.OnExtendListingClicked -> {
                        OwnerDashboardNavigationEvent.OnExtendListing(
                            zpid = domainState.propertyDataResult.zpid.toString()
                        )
                    }
                    // The loaded searchQuery is handed over as the searchUrl of the navigation
                    // event.
                    viewEvent == OwnerDashboardViewEvent.OnFindSellersAgentClicked -> {
                        OwnerDashboardNavigationEvent.OnFindSellersAgent(
                            searchUrl = domainState.propertyDataResult.searchQuery
                        )
                    }
                    viewEvent == OwnerDashboardViewEvent.OnGoToPublicViewClicked -> {
                        OwnerDashboardNavigationEvent.OnGoToPublicView(
                            homeMapItem = domainState.propertyDataResult.homeMapItem
                        )
                    }
                    // Unlike its sibling cases, this event carries no zpid or other property data.
                    viewEvent == OwnerDashboardViewEvent.OnListForRentClicked -> {
                        OwnerDashboardNavigationEvent.OnListForRent
                    }
                    viewEvent == OwnerDashboardViewEvent.OnListForSaleByAgentClicked -> {
                        OwnerDashboardNavigationEvent.OnListForSaleByAgent(
                            zpid = domainState.propertyDataResult.zpid.toString()
                        )
                    }
                    viewEvent == OwnerDashboardViewEvent.OnListForSaleByOwnerClicked -> {
                        OwnerDashboardNavigationEvent.OnListForSaleByOwner(
                            zpid = domainState.propertyDataResult.zpid.toString()
                        )
                    }
                    viewEvent == OwnerDashboardViewEvent.OnReportAProblemClicked -> {
                        OwnerDashboardNavigationEvent.OnReportAProblem(
                            zpid = domainState.propertyDataResult.zpid.toString()
                        )
                    }
                    // Matched with is rather than ==, because this event carries the
                    // isVerifiedClaim flag that decides the outcome.
                    viewEvent is OwnerDashboardViewEvent.OnReleaseClaimClicked -> {
                        if (viewEvent.isVerifiedClaim) {
                            OwnerDashboardNavigationEvent.OnReleaseVerifiedClaim(
                                zpid = domainState.propertyDataResult.zpid.toString()
                            )
                        } else {
                            // An unverified claim produces no navigation from this reducer.
                            OwnerDashboardNavigationEvent.None
                        }
                    }
                    else -> OwnerDashboardNavigationEvent.None
                }
            }

            else -> OwnerDashboardNavigationEvent.None
        }
}
