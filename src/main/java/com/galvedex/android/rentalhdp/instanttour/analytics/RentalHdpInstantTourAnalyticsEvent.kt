package com.galvedex.android.rentalhdp.instanttour.analytics

/** The instant tour clicks of a rental's details page. */
sealed class RentalHdpInstantTourAnalyticsEvent(val action: String, val label: String = "") {
    object BookInstantTourClick : RentalHdpInstantTourAnalyticsEvent("BookInstantTourClick")
    object BookReviewAndConfirmTourClick : RentalHdpInstantTourAnalyticsEvent("BookReviewAndConfirmTourClick")
    object ManageTourClick : RentalHdpInstantTourAnalyticsEvent("ManageTourClick")

    /** [location] names where the cancel was tapped. */
    class CancelRequestedTourClick(location: String) : RentalHdpInstantTourAnalyticsEvent("CancelRequestedTourClick", location)
}
