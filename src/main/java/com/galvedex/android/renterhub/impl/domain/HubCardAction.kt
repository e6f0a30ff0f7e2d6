/*
 * Lists the actions a rental card can offer, each with a string key; keys repeat, so one key can
 * stand for several constants.
 */
package com.galvedex.android.renterhub.impl.domain

enum class HubCardAction(
    val multiBindingKey: String,
) {
    APPLY_NOW("applyNow"),
    ARCHIVE_CONVERSATION("archiveConversation"),
    ASK_A_QUESTION("askAQuestion"),
    CLICK_TO_OPEN("clickToOpen"),
    EDIT_APPLICATION("editApplication"),
    /**
     * Five constants share launchWebView, so looking up a constant by this key finds more than one
     * match.
     */
    EDIT_RENTER_PROFILE("launchWebView"),
    GO_TO_PAYMENTS("launchWebView"),
    GO_TO_YOUR_RENTAL("yourRental"),
    OPEN_DETAILS_MODAL("launchWebView"),
    REQUEST_A_TOUR("requestATour"),
    REQUEST_TO_APPLY("requestToApply"),
    SEARCH_LISTINGS("searchListings"),
    SEE_FULL_LISTING("seeFullListing"),
    SEE_MESSAGES("seeMessages"),
    SEE_ALL_MESSAGES("seeAllMessages"),
    SETUP_PAYMENT("launchWebView"),
    VIEW_APPLICATION("viewApplication"),
    SEE_ALL_APPLICATIONS("seeAllApplications"),
    VIEW_LEASE("launchWebView"),
    WITHDRAW_APPLICATION("withdrawApplication"),
    /**
     * RESCHEDULE_TOUR and SCHEDULE_A_TOUR share the key tour.
     */
    RESCHEDULE_TOUR("tour"),
    SCHEDULE_A_TOUR("tour"),
}
