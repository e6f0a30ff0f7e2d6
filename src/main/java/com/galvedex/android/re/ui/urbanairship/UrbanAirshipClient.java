/*
 * Wraps the Urban Airship SDK behind static calls. initialize starts take-off and hands the ready
 * airship to the listener. The other calls check UAirship.isFlying first, so before take-off the
 * registration id is null and named-user and tag changes are dropped rather than queued. Each
 * public tag method passes one tag name to setTag, which adds or removes that tag through a
 * TagEditor and then applies the edit. Most tag names come from UrbanAirshipTags; one comes from
 * the local constant.
 */
package com.galvedex.android.re.ui.urbanairship;

import android.app.Application;

import com.galvedex.android.analytics.UrbanAirshipTags;
import com.galvedex.android.re.ui.notification.ZillowUrbanAirshipReadyListener;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.util.ZLog;
import com.urbanairship.UAirship;
import com.urbanairship.channel.TagEditor;

/**
 * Static entry points for the Urban Airship channel: take-off, the registration id, the named
 * user, and the tags that segment the user's notifications. Before take-off the tag calls do
 * nothing.
 */
public final class UrbanAirshipClient {
    /** The tag that turns on home recommendation notifications. */
    private static final String HOME_RECOMMENDATION_ON = "HomeRecommendation_On";

    /**
     * No instances are made: every member is static.
     */
    private UrbanAirshipClient() {
    }

    /** Takes off, then tells the listener that the airship is ready. */
    public static void initialize(Application application, final ZillowUrbanAirshipReadyListener listener) {
        // The callback runs once the airship is ready; a null listener is allowed, and take-off
        // still happens.
        UAirship.takeOff(application, airship -> {
            if (listener != null) {
                listener.onAirshipReady(airship);
            }
        });
    }

    /** The device's push registration id, or null before take-off. */
    public static String getUrbanAirshipRegistrationId() {
        // Checks isFlying first, so UAirship.shared() is only reached after take-off.
        return UAirship.isFlying() ? UAirship.shared().getPushManager().getPushToken() : null;
    }

    /** Names the channel's user after the signed-in user (no name when signed out). */
    public static void updateNamedUser() {
        if (UAirship.isFlying()) {
            // The id is read at call time, so the channel keeps whatever the login manager
            // returned at the last call until this runs again.
            UAirship.shared().getNamedUser().setId(LoginManager.getInstance().getZuid());
        }
    }

    /**
     * The enable methods pass their flag straight through: true adds the tag, false removes it,
     * e.g. enableSavedSearchNotification(false) drops the saved search tag.
     */
    public static void enableSavedSearchNotification(boolean enabled) {
        setTag(UrbanAirshipTags.SAVED_SEARCH_ON.getString(), enabled);
    }

    public static void enableSavedHomeNotification(boolean enabled) {
        setTag(UrbanAirshipTags.SAVED_HOME_ON.getString(), enabled);
    }

    public static void enableAppFeaturesAndUpdatesNotification(boolean enabled) {
        setTag(UrbanAirshipTags.FEATURE_UPDATES_ON.getString(), enabled);
    }

    /**
     * Uses the local constant rather than an UrbanAirshipTags value; otherwise this works like the
     * other enable methods.
     */
    public static void enableHomeRecommendationNotification(boolean enabled) {
        setTag(HOME_RECOMMENDATION_ON, enabled);
    }

    /**
     * Despite the add prefix, these boolean methods also remove their tag when given false.
     */
    public static void addForSaleSearchTag(boolean value) {
        setTag(UrbanAirshipTags.FOR_SALE_SEARCH.getString(), value);
    }

    public static void addRentalsSearchTag(boolean value) {
        setTag(UrbanAirshipTags.RENTALS_SEARCH.getString(), value);
    }

    public static void addFirstOpenTag(boolean value) {
        setTag(UrbanAirshipTags.FIRST_OPEN.getString(), value);
    }

    public static void addAgentSignedInTag(boolean value) {
        setTag(UrbanAirshipTags.AGENT_SIGNED_IN.getString(), value);
    }

    public static void addSignedInUserTag(boolean value) {
        setTag(UrbanAirshipTags.SIGN_IN.getString(), value);
    }

    /**
     * From here on each method always passes true, so nothing in this class removes these tags
     * once they are added.
     */
    public static void addSavedHomeTag() {
        setTag(UrbanAirshipTags.SAVED_HOME.getString(), true);
    }

    public static void addSharedHomeTag() {
        setTag(UrbanAirshipTags.SHARED_HOME.getString(), true);
    }

    public static void addClickedYourHomeNavDrawerTag() {
        setTag(UrbanAirshipTags.CLICKED_YOUR_HOME_DRAWER.getString(), true);
    }

    public static void addEmailSubmitForSaleHdp() {
        setTag(UrbanAirshipTags.EMAIL_SUBMIT_FS_HDP.getString(), true);
    }

    public static void addEmailSubmitForRentHdp() {
        setTag(UrbanAirshipTags.EMAIL_SUBMIT_FR_HDP.getString(), true);
    }

    public static void addEmailSubmitForRentBdp() {
        setTag(UrbanAirshipTags.EMAIL_SUBMIT_FR_BDP.getString(), true);
    }

    public static void addEmailSubmitNotForSale() {
        setTag(UrbanAirshipTags.EMAIL_SUBMIT_NFS_HDP.getString(), true);
    }

    public static void addPhoneCallForSaleHdp() {
        setTag(UrbanAirshipTags.PHONE_CONTACT_FS_HDP.getString(), true);
    }

    public static void addPhoneCallForRentHdp() {
        setTag(UrbanAirshipTags.PHONE_CONTACT_FR_HDP.getString(), true);
    }

    public static void addPhoneCallForRentBdp() {
        setTag(UrbanAirshipTags.PHONE_CONTACT_FR_BDP.getString(), true);
    }

    public static void addPhoneCallNotForSale() {
        setTag(UrbanAirshipTags.PHONE_CONTACT_NFS_HDP.getString(), true);
    }

    public static void addPhoneCallAgentProfile() {
        setTag(UrbanAirshipTags.PHONE_CONTACT_AGENT_PROFILE.getString(), true);
    }

    public static void addViewedForSaleHDPTag() {
        setTag(UrbanAirshipTags.VIEWED_FOR_SALE_HDP.getString(), true);
    }

    public static void addViewedForRentHDPTag() {
        setTag(UrbanAirshipTags.VIEWED_FOR_RENT_HDP.getString(), true);
    }

    public static void addViewedNotForSaleHDPTag() {
        setTag(UrbanAirshipTags.VIEWED_NOT_FOR_SALE_HDP.getString(), true);
    }

    public static void addViewedRecentlySoldHDPTag() {
        setTag(UrbanAirshipTags.VIEWED_RECENTLY_SOLD_HDP.getString(), true);
    }

    public static void addViewedFSBOHDPTag() {
        setTag(UrbanAirshipTags.VIEWED_FSBO_HDP.getString(), true);
    }

    public static void addChooseCompsHDPTag() {
        setTag(UrbanAirshipTags.CLICKED_CHOOSE_COMPS_HDP.getString(), true);
    }

    public static void addEditedHomeFactsTag() {
        setTag(UrbanAirshipTags.EDITED_HOME_FACTS.getString(), true);
    }

    public static void addClaimedForSaleTag() {
        setTag(UrbanAirshipTags.CLAIMED_FOR_SALE_HOME.getString(), true);
    }

    public static void addClaimedNotForSaleTag() {
        setTag(UrbanAirshipTags.CLAIMED_NOT_FOR_SALE_HOME.getString(), true);
    }

    public static void addClaimedHomeTag() {
        setTag(UrbanAirshipTags.CLAIMED_ANY_HOME.getString(), true);
    }

    /** Adds the tag to the channel (or removes it when {@code value} is false). */
    private static void setTag(String tag, boolean value) {
        // Before take-off the change is only logged at debug level; a later take-off does not
        // replay it.
        if (!UAirship.isFlying()) {
            ZLog.debug("Urban Airship not ready; tag " + tag + " not changed");
            return;
        }
        // Edits collect on the editor and take effect only when apply is called.
        TagEditor editor = UAirship.shared().getChannel().editTags();
        if (value) {
            editor.addTag(tag);
        } else {
            editor.removeTag(tag);
        }
        // Commits the single add or remove made above.
        editor.apply();
    }
}
