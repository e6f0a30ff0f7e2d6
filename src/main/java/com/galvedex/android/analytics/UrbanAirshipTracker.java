/*
 * Sends named custom events to Urban Airship analytics through one gate, trackEvent, which each
 * other method calls with a fixed event name. Nothing is sent until enableReporting(true) has been
 * called and the Urban Airship SDK reports it is flying. The static flag is shared process-wide,
 * so a single call toggles reporting for every caller.
 */
package com.galvedex.android.analytics;

import com.urbanairship.UAirship;
import com.urbanairship.analytics.CustomEvent;
import com.galvedex.android.util.ZLog;

/**
 * Class for tracking Urban Airship events.
 */
public class UrbanAirshipTracker {

    /**
     * This flag is process-wide and starts false, so events are dropped until
     * enableReporting(true) runs.
     */
    private static boolean sReportingEnabled;

    static {
        sReportingEnabled = false;
    }

    /**
     * Takes effect for the next trackEvent call; events dropped while it was false are not
     * replayed.
     */
    public static void enableReporting(boolean enabled) {
        sReportingEnabled = enabled;
    }

    /**
     * Builds a CustomEvent carrying only a name, with no value or properties, and adds it to the
     * shared analytics instance. If reporting is off or the SDK is not flying, the call returns
     * silently, without a log line and without queuing.
     */
    public static void trackEvent(String eventName) {
        // Checking isFlying before UAirship.shared() avoids touching the singleton before takeoff
        // has completed.
        if (sReportingEnabled && UAirship.isFlying()) {
            CustomEvent event = new CustomEvent.Builder(eventName).create();
            UAirship.shared().getAnalytics().addEvent(event);
            // This logs only after the event has been handed to the SDK, so its absence in debug
            // output means the event was gated out.
            ZLog.debug("Urban Airship event: " + eventName);
        }
    }

    /**
     * This is the generic detail-page event; the typed variants below send their own names and do
     * not also send viewed_hdp.
     */
    public static void trackViewedHdp() {
        trackEvent("viewed_hdp");
    }

    public static void trackViewedHdpForRent() {
        trackEvent("viewed_hdp_forrent");
    }

    public static void trackViewedHdpForSale() {
        trackEvent("viewed_hdp_forsale");
    }

    public static void trackViewedHdpNfs() {
        trackEvent("viewed_hdp_nfs");
    }

    public static void trackViewedFSBOHdp() {
        trackEvent("viewed_hdp_fsbo");
    }

    public static void trackHdpClose() {
        trackEvent("closed_hdp");
    }

    public static void trackViewedBdp() {
        trackEvent("viewed_bdp");
    }

    /**
     * The for-sale search events are separate names, so a GPS search followed by
     * trackForSaleSearch counts once under each.
     */
    public static void trackForSaleGpsSearch() {
        trackEvent("for_sale_gps_search");
    }

    public static void trackForSaleManually() {
        trackEvent("for_sale_manual_search");
    }

    public static void trackForSalePicasso() {
        trackEvent("for_sale_picasso_search");
    }

    public static void trackForSaleSearch() {
        trackEvent("for_sale_search");
    }

    public static void trackRentalSearch() {
        trackEvent("rentals_search");
    }

    public static void trackViewedMortgageRates() {
        trackEvent("viewed_mortgage_rates");
    }

    public static void trackSavedSearch() {
        trackEvent("saved_search");
    }

    public static void trackSavedHome() {
        trackEvent("saved_home");
    }

    public static void trackCreatedAccount() {
        trackEvent("created_account");
    }

    public static void trackBubbleOpened() {
        trackEvent("bubble_opened");
    }

    public static void trackSharedHome() {
        trackEvent("shared_home");
    }

    public static void trackFilterChanged() {
        trackEvent("filter_changed");
    }

    public static void trackAgentSession() {
        trackEvent("agent_session");
    }

    public static void trackViewedRecentlySoldHDP(){
        trackEvent("viewed_hdp_recentlysold");
    }

    public static void trackChooseCompsHDP(){
        trackEvent("used_pricing_tool");
    }

    public static void trackEditedHomeFacts(){
        trackEvent("edited_home_facts");
    }

    public static void trackClaimedForSale(){
        trackEvent("claimed_fs_home");
    }

    public static void trackClaimedNotForSale(){
        trackEvent("claimed_nfs_home");
    }

    public static void trackClaimedHome(){
        trackEvent("claimed_home");
    }

    public static void trackClickedYourHomeNavDrawer(){
        trackEvent("viewed_your_home");
    }

    /**
     * The boolean chooses between two distinct event names: true sends
     * notification_opt_in_savedhome and false sends notification_opt_out_savedhome. The two
     * sibling methods below follow the same pattern.
     */
    public static void trackSavedHomeNotificationOptIn(boolean optIn){
        trackEvent(optIn ? "notification_opt_in_savedhome" : "notification_opt_out_savedhome");
    }

    public static void trackSavedSearchNotificationOptIn(boolean optIn){
        trackEvent(optIn ? "notification_opt_in_savedsearch" : "notification_opt_out_savedsearch");
    }

    public static void trackAppFeaturesNotificationOptIn(boolean optIn) {
        trackEvent(optIn ? "notification_opt_in_appfeatures" : "notification_opt_out_appfeatures");
    }

    public static void trackContactedLenderPreApproval() {
        trackEvent("contacted_lender_preapproval");
    }

    public static void trackUserSignedIn() {
        trackEvent("sign_in");
    }
}
