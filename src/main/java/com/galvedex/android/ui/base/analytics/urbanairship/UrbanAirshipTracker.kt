/*
 * Turns named app actions into fixed event-name strings and sends each one to the Urban Airship
 * client held by the notification manager. Every track method passes its name to trackEvent.
 * trackEvent gets the notification manager through its Provider at call time, reads its
 * urbanAirshipClient, and sends the name only when both the name and the client are non-null. Each
 * opt-in method picks between a paired opt_in and opt_out name from one Boolean. No state is kept
 * between calls, so the methods can be called in any order.
 */
package com.galvedex.android.ui.base.analytics.urbanairship

import com.galvedex.android.notifications.NotificationManagerInterface
import javax.inject.Inject
import javax.inject.Provider

/**
 * The manager comes through a Provider rather than directly, so it is only fetched inside
 * trackEvent, once per tracked event.
 */
class UrbanAirshipTracker @Inject constructor(
    private val notificationManager: Provider<NotificationManagerInterface>
) {

    fun trackViewedHdp() {
        trackEvent("viewed_hdp")
    }

    fun trackViewedHdpForRent() {
        trackEvent("viewed_hdp_forrent")
    }

    fun trackViewedHdpForSale() {
        trackEvent("viewed_hdp_forsale")
    }

    fun trackViewedHdpNfs() {
        trackEvent("viewed_hdp_nfs")
    }

    fun trackViewedFSBOHdp() {
        trackEvent("viewed_hdp_fsbo")
    }

    fun trackHdpClose() {
        trackEvent("closed_hdp")
    }

    fun trackForSaleGpsSearch() {
        trackEvent("for_sale_gps_search")
    }

    fun trackForSaleManually() {
        trackEvent("for_sale_manual_search")
    }

    fun trackForSalePicasso() {
        trackEvent("for_sale_picasso_search")
    }

    fun trackSavedSearch() {
        trackEvent("saved_search")
    }

    fun trackSavedHome() {
        trackEvent("saved_home")
    }

    fun trackCreatedAccount() {
        trackEvent("created_account")
    }

    fun trackBubbleOpened() {
        trackEvent("bubble_opened")
    }

    fun trackSharedHome() {
        trackEvent("shared_home")
    }

    fun trackFilterChanged() {
        trackEvent("filter_changed")
    }

    fun trackAgentSession() {
        trackEvent("agent_session")
    }

    fun trackViewedRecentlySoldHDP() {
        trackEvent("viewed_hdp_recentlysold")
    }

    /**
     * Sends the name used_pricing_tool, which does not follow the method name.
     */
    fun trackChooseCompsHDP() {
        trackEvent("used_pricing_tool")
    }

    fun trackEditedHomeFacts() {
        trackEvent("edited_home_facts")
    }

    fun trackClaimedForSale() {
        trackEvent("claimed_fs_home")
    }

    fun trackClaimedNotForSale() {
        trackEvent("claimed_nfs_home")
    }

    fun trackClaimedHome() {
        trackEvent("claimed_home")
    }

    fun trackUserSignedIn() {
        trackEvent("sign_in")
    }

    /**
     * For example, optIn true sends notification_opt_in_savedhome and optIn false sends
     * notification_opt_out_savedhome.
     */
    fun trackSavedHomeNotificationOptIn(optIn: Boolean) {
        trackEvent(
            if (optIn) "notification_opt_in_savedhome"
            else "notification_opt_out_savedhome"
        )
    }

    fun trackHomeRecommendationNotificationOptIn(optIn: Boolean) {
        trackEvent(
            if (optIn) "notification_opt_in_homerecommendation"
            else "notification_opt_out_homerecommendation"
        )
    }

    fun trackSavedSearchNotificationOptIn(optIn: Boolean) {
        trackEvent(
            if (optIn) "notification_opt_in_savedsearch"
            else "notification_opt_out_savedsearch"
        )
    }

    fun trackRentalMessagesNotificationOptIn(optIn: Boolean) {
        trackEvent(
            if (optIn) "notification_opt_in_rentalmessages"
            else "notification_opt_out_rentalmessages"
        )
    }

    fun trackRenterInsuranceNotificationOptIn(optIn: Boolean) {
        trackEvent(
            if (optIn) "notification_opt_in_renterinsurance"
            else "notification_opt_out_renterinsurance"
        )
    }

    /**
     * Sends the appfeatures pair of names, not names derived from the method name.
     */
    fun trackRentalApplicationsNotificationOptIn(optIn: Boolean) {
        trackEvent(
            if (optIn) "notification_opt_in_appfeatures"
            else "notification_opt_out_appfeatures"
        )
    }

    /**
     * Public, so callers can send any name directly. A null name or a missing client drops the
     * event with no error and nothing queued.
     */
    fun trackEvent(name: String?) {
        // The client is read fresh on each call, so an event tracked while it is null is lost
        // rather than sent later.
        val urbanAirshipClient = notificationManager.get().urbanAirshipClient
        if (name != null && urbanAirshipClient != null) {
            urbanAirshipClient.trackEvent(name)
        }
    }
}
