/*
 * Sets behavioural tags on the push client when the user does something tracked, such as
 * contacting a listing, saving a search or claiming a home, and updates the client's
 * search-location tags. Every public method looks up the notification manager through
 * UrbanAirshipClientInjector with App.application, then calls the push client only if it is
 * non-null. Calls made while no client exists are silently dropped. Most methods set a fixed tag
 * to true; a few take the value from the caller.
 */
package com.galvedex.android.notifications;

import com.galvedex.android.util.App;

public final class UrbanAirshipClientHelper {

    /**
     * Fetches the manager again on each call rather than caching it, and skips the update when
     * getUrbanAirshipClient returns null.
     */
    public static void updateSearchLocationTags(String updatedRegionName, String updatedRegionId) {
        NotificationManagerInterface notificationManager = UrbanAirshipClientInjector.get(App.application).notificationManager();
        UrbanAirshipClient urbanAirshipClient = notificationManager.getUrbanAirshipClient();
        if (urbanAirshipClient != null) {
            urbanAirshipClient.updateSearchLocationTags(updatedRegionName, updatedRegionId);
        }
    }

    public static void addEmailSubmitForSaleHdp() {
        setTag(UrbanAirshipTags.EMAIL_SUBMIT_FS_HDP, true);
    }

    public static void addEmailSubmitForRentHdp() {
        setTag(UrbanAirshipTags.EMAIL_SUBMIT_FR_HDP, true);
    }

    public static void addEmailSubmitForRentBdp() {
        setTag(UrbanAirshipTags.EMAIL_SUBMIT_FR_BDP, true);
    }

    public static void addEmailSubmitNotForSale() {
        setTag(UrbanAirshipTags.EMAIL_SUBMIT_NFS_HDP, true);
    }

    public static void addPhoneCallForSaleHdp() {
        setTag(UrbanAirshipTags.PHONE_CONTACT_FS_HDP, true);
    }

    public static void addPhoneCallForRentHdp() {
        setTag(UrbanAirshipTags.PHONE_CONTACT_FR_HDP, true);
    }

    public static void addPhoneCallForRentBdp() {
        setTag(UrbanAirshipTags.PHONE_CONTACT_FR_BDP, true);
    }

    public static void addPhoneCallNotForSale() {
        setTag(UrbanAirshipTags.PHONE_CONTACT_NFS_HDP, true);
    }

    public static void addPhoneCallAgentProfile() {
        setTag(UrbanAirshipTags.PHONE_CONTACT_AGENT_PROFILE, true);
    }

    public static void addSavedSearchTag() {
        setTag(UrbanAirshipTags.SAVED_SEARCH, true);
    }

    public static void addCreatedAccountTag() {
        // Clears the abandoned-registration tag before marking the account created, so once both
        // calls reach a client the user carries ABANDONED_REGISTRATION false and CREATED_ACCOUNT
        // true.
        addAbandonedRegistrationTag(false);
        setTag(UrbanAirshipTags.CREATED_ACCOUNT, true);
    }

    /**
     * Unlike most add methods, this one takes its value from the caller, so the same call both
     * sets and clears the tag; addCreatedAccountTag passes false.
     */
    public static void addAbandonedRegistrationTag(boolean value) {
        setTag(UrbanAirshipTags.ABANDONED_REGISTRATION, value);
    }

    public static void addSharedHomeTag() {
        setTag(UrbanAirshipTags.SHARED_HOME, true);
    }

    /**
     * Also caller-driven: passing false clears the tag.
     */
    public static void addSearchZeroResultsTag(boolean value) {
        setTag(UrbanAirshipTags.SEARCH_ZERO_RESULTS, value);
    }

    public static void addViewedNotForSaleHDPTag() {
        setTag(UrbanAirshipTags.VIEWED_NOT_FOR_SALE_HDP, true);
    }

    public static void addViewedForSaleHDPTag() {
        setTag(UrbanAirshipTags.VIEWED_FOR_SALE_HDP, true);
    }

    public static void addViewedForRentHDPTag() {
        setTag(UrbanAirshipTags.VIEWED_FOR_RENT_HDP, true);
    }

    public static void addViewedRecentlySoldHDPTag() {
        setTag(UrbanAirshipTags.VIEWED_RECENTLY_SOLD_HDP, true);
    }

    public static void addViewedFSBOHDPTag() {
        setTag(UrbanAirshipTags.VIEWED_FSBO_HDP, true);
    }

    public static void addChooseCompsHDPTag() {
        setTag(UrbanAirshipTags.CLICKED_CHOOSE_COMPS_HDP, true);
    }

    public static void addEditedHomeFactsTag() {
        setTag(UrbanAirshipTags.EDITED_HOME_FACTS, true);
    }

    public static void addClaimedForSaleTag() {
        setTag(UrbanAirshipTags.CLAIMED_FOR_SALE_HOME, true);
    }

    public static void addClaimedNotForSaleTag() {
        setTag(UrbanAirshipTags.CLAIMED_NOT_FOR_SALE_HOME, true);
    }

    public static void addClaimedHomeTag() {
        setTag(UrbanAirshipTags.CLAIMED_ANY_HOME, true);
    }

    /**
     * Shared path for every tag method; with a null client the call is no error, and nothing is
     * queued for later.
     */
    private static void setTag(UrbanAirshipTags tag, boolean value) {
        NotificationManagerInterface notificationManager = UrbanAirshipClientInjector.get(App.application).notificationManager();
        UrbanAirshipClient urbanAirshipClient = notificationManager.getUrbanAirshipClient();
        if (urbanAirshipClient != null) {
            urbanAirshipClient.setTag(tag, value);
        }
    }
}
