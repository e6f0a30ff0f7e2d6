/*
 * Link identifiers that Moshi reads from and writes to JSON. Each @Json annotation ties a constant
 * to a camelCase wire string, so renaming a constant leaves the wire format unchanged, but
 * changing a @Json name does change it.
 */
package com.galvedex.satellite.model.moshi.listingConversation

import com.squareup.moshi.Json

enum class LinkID() {
    @Json(name = "renterViewRenterDashboard")
    RENTER_VIEW_RENTER_DASHBOARD,

    @Json(name = "renterViewContactedProperties")
    RENTER_VIEW_CONTACTED_PROPERTIES,

    @Json(name = "renterApplyNow")
    RENTER_APPLY_NOW,

    @Json(name = "renterRequestApplication")
    RENTER_REQUEST_APPLICATION,

    @Json(name = "renterViewApplication")
    RENTER_VIEW_APPLICATION,

    @Json(name = "renterViewApplications")
    RENTER_VIEW_APPLICATIONS,

    @Json(name = "goodNeighborPolicy")
    GOOD_NEIGHBOR_POLICY,

    @Json(name = "renterViewLease")
    RENTER_VIEW_LEASE,

    @Json(name = "requestPaymentSetup")
    REQUEST_PAYMENT_SETUP,

    @Json(name = "renterProfileRequest")
    RENTER_PROFILE_REQUEST,

    @Json(name = "renterConditionalApproval")
    RENTER_CONDITIONAL_APPROVAL,

    @Json(name = "tourManageTour")
    TOUR_MANAGE_TOUR,

    @Json(name = "tourCancelTourRequest")
    TOUR_CANCEL_TOUR_REQUEST,

    @Json(name = "tourBookNewTour")
    TOUR_BOOK_NEW_TOUR,

    @Json(name = "tourRequestNewTour")
    TOUR_REQUEST_NEW_TOUR,

    UNKNOWN
}
