/*
 * Sends named engagement events to the Apptentive SDK through static methods, gated by one
 * process-wide switch. Each public track method passes a fixed event name to a single private
 * sender, which does nothing while the switch is off or the activity is null. The contact methods,
 * by email or phone, send their specific event and then the shared contacted_agent event, so one
 * contact produces two engagements. The switch starts off, so enableApptentive must be called
 * before any event is sent.
 */
package com.galvedex.android.analytics;

import android.app.Activity;

import com.apptentive.android.sdk.Apptentive;
import com.galvedex.android.util.ZLog;

public class ApptentiveEventTracker {
    /**
     * Static and unsynchronized, shared by every caller. Events sent before enableApptentive or
     * after disableApptentive are dropped, not queued.
     */
    private static boolean mIsApptentiveEnabled = false;

    public static void enableApptentive() {
        mIsApptentiveEnabled = true;
    }

    public static void disableApptentive() {
        mIsApptentiveEnabled = false;
    }

    /**
     * Both checks matter: the flag keeps the SDK untouched while disabled, and the null check
     * keeps a missing activity from reaching engage.
     */
    private static void trackApptentiveEvent(Activity appActivity, String event) {
        if (mIsApptentiveEnabled && appActivity != null) {
            // The callback receives a boolean; only the true case is logged, and nothing else here
            // reacts to it.
            Apptentive.engage(appActivity, event, showSurvey -> {
            if (showSurvey) {
                ZLog.debug("APPTENTIVE SHOWN TRUE");
                return;
            }
            });
        }
    }

    /**
     * Like every single-event method here, this does nothing under the same conditions as the
     * private sender.
     */
    public static void trackAppOpen(Activity appActivity) {
        trackApptentiveEvent(appActivity, "app_open");
    }

    public static void trackAgentSession(Activity appActivity) {
        trackApptentiveEvent(appActivity, "agent_session");
    }

    public static void trackClaimedFSHome(Activity appActivity) {
        trackApptentiveEvent(appActivity, "claimed_fs_home");
    }

    public static void trackClaimedNFSHome(Activity appActivity) {
        trackApptentiveEvent(appActivity, "claimed_nfs_home");
    }

    public static void trackClosedHDPForRent(Activity appActivity) {
        trackApptentiveEvent(appActivity, "closed_hdp_forrent");
    }

    public static void trackClosedHDPForSale(Activity appActivity) {
        trackApptentiveEvent(appActivity, "closed_hdp_forsale");
    }

    public static void trackClosedHDPNFS(Activity appActivity) {
        trackApptentiveEvent(appActivity, "closed_hdp_nfs");
    }

    public static void trackCompletedPreApproval(Activity appActivity) {
        trackApptentiveEvent(appActivity, "completed_pre_approval");
    }

    public static void trackCreatedAccount(Activity appActivity) {
        trackApptentiveEvent(appActivity, "created_account");
    }

    public static void trackDualSearch(Activity appActivity) {
        trackApptentiveEvent(appActivity, "dual_search");
    }

    public static void trackEditedHomeFacts(Activity appActivity) {
        trackApptentiveEvent(appActivity, "edited_home_facts");
    }

    /**
     * Two engage calls, in order: the page-specific event first, then contacted_agent. Both pass
     * through the same checks.
     */
    public static void trackEmailSubmitAgentProfile(Activity appActivity) {
        trackApptentiveEvent(appActivity, "email_submit_agent_profile");
        trackContactedAgent(appActivity);
    }

    public static void trackEmailSubmitFRBDP(Activity appActivity) {
        trackApptentiveEvent(appActivity, "email_submit_fr_bdp");
        trackContactedAgent(appActivity);
    }

    public static void trackEmailSubmitFRHDP(Activity appActivity) {
        trackApptentiveEvent(appActivity, "email_submit_fr_hdp");
        trackContactedAgent(appActivity);
    }

    public static void trackEmailSubmitFSHDP(Activity appActivity) {
        trackApptentiveEvent(appActivity, "email_submit_fs_hdp");
        trackContactedAgent(appActivity);
    }

    public static void trackEmailSubmitNFSHDP(Activity appActivity) {
        trackApptentiveEvent(appActivity, "email_submit_nfs_hdp");
        trackContactedAgent(appActivity);
    }

    public static void trackFilterChanged(Activity appActivity) {
        trackApptentiveEvent(appActivity, "filter_changed");
    }

    /**
     * first_open is sent whenever this is called; nothing here records whether it was sent before.
     */
    public static void trackFirstOpen(Activity appActivity) {
        trackApptentiveEvent(appActivity, "first_open");
    }

    public static void trackForRentSearch(Activity appActivity) {
        trackApptentiveEvent(appActivity, "for_rent_search");
    }

    public static void trackForSaleSearch(Activity appActivity) {
        trackApptentiveEvent(appActivity, "for_sale_search");
    }

    /**
     * Phone contacts follow the same two-event pattern as the email ones.
     */
    public static void trackPhoneContactAgentProfile(Activity appActivity) {
        trackApptentiveEvent(appActivity, "phone_contact_agent_profile");
        trackContactedAgent(appActivity);
    }

    public static void trackPhoneContactFRBDP(Activity appActivity) {
        trackApptentiveEvent(appActivity, "phone_contact_fr_bdp");
        trackContactedAgent(appActivity);
    }

    public static void trackPhoneContactFRHDP(Activity appActivity) {
        trackApptentiveEvent(appActivity, "phone_contact_fr_hdp");
        trackContactedAgent(appActivity);
    }

    public static void trackPhoneContactFSHDP(Activity appActivity) {
        trackApptentiveEvent(appActivity, "phone_contact_fs_hdp");
        trackContactedAgent(appActivity);
    }

    public static void trackPhoneContactNFSHDP(Activity appActivity) {
        trackApptentiveEvent(appActivity, "phone_contact_nfs_hdp");
        trackContactedAgent(appActivity);
    }

    public static void trackSavedHome(Activity appActivity) {
        trackApptentiveEvent(appActivity, "saved_home");
    }

    public static void trackSavedSearch(Activity appActivity) {
        trackApptentiveEvent(appActivity, "saved_search");
    }

    public static void trackSharedHome(Activity appActivity) {
        trackApptentiveEvent(appActivity, "shared_home");
    }

    public static void trackUsedPricingTool(Activity appActivity) {
        trackApptentiveEvent(appActivity, "used_pricing_tool");
    }

    public static void trackViewedBDP(Activity appActivity) {
        trackApptentiveEvent(appActivity, "viewed_bdp");
    }

    public static void trackViewedHDPForRent(Activity appActivity) {
        trackApptentiveEvent(appActivity, "viewed_hdp_forrent");
    }

    public static void trackViewedHDPForSale(Activity appActivity) {
        trackApptentiveEvent(appActivity, "viewed_hdp_forsale");
    }

    public static void trackViewedHDPFSBO(Activity appActivity) {
        trackApptentiveEvent(appActivity, "viewed_hdp_fsbo");
    }

    public static void trackViewedHDPNFS(Activity appActivity) {
        trackApptentiveEvent(appActivity, "viewed_hdp_nfs");
    }

    public static void trackViewedHDPRecentlySold(Activity appActivity) {
        trackApptentiveEvent(appActivity, "viewed_hdp_recentlysold");
    }

    public static void trackViewedMortgageRates(Activity appActivity) {
        trackApptentiveEvent(appActivity, "viewed_mortgage_rates");
    }

    public static void trackViewedYourHome(Activity appActivity) {
        trackApptentiveEvent(appActivity, "viewed_your_home");
    }

    /**
     * Also reached from every email and phone contact method, so calling it directly after one of
     * those sends contacted_agent a second time.
     */
    public static void trackContactedAgent(Activity appActivity) {
        trackApptentiveEvent(appActivity, "contacted_agent");
    }
}
