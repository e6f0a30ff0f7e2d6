/*
 * Collects the app's analytics reporting into static methods; most turn one user action or screen
 * into calls on the inherited trackEvent, trackPageView and trackAdjustEvent helpers, using fixed
 * strings or caller values. Many actions also report, in the order written, to
 * UrbanAirshipTracker, UrbanAirshipClient, ApptentiveEventTracker and FacebookEventLogger, and the
 * Apptentive calls need the Activity those methods take. Per-home methods accept a nullable
 * MappableItem and fall back to a null page name and null custom dimensions. The two public-video
 * handlers also build a KeystoneEvent through addMetaData and queue it with sendEvent on the
 * Volley queue. The class keeps no fields; only the Apptentive enable flag is kept, in
 * preferences.
 */
package com.galvedex.android.re.ui.analytics;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.galvedex.android.analytics.ApptentiveEventTracker;
import com.galvedex.android.analytics.CustomVariable;
import com.galvedex.android.analytics.FacebookEventLogger;
import com.galvedex.android.analytics.UrbanAirshipTracker;
import com.galvedex.android.analytics.ZillowAnalytics;
import com.galvedex.android.analytics.ZillowAnalyticsTraits;
import com.galvedex.android.data.AgentFilter;
import com.galvedex.android.data.BuildingInfo;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.ServerSortOrder;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.homesfilterscreen.HomesFilterFragment;
import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.re.ui.urbanairship.UrbanAirshipClient;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZGeoRect;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.analytics.KeystoneEvent;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.volley.TrackKeystoneEventsVolleyRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * All members are static, so callers invoke them on the class. Methods build their arguments from
 * literals or parameters and pass them to the inherited helpers or to the tracker classes imported
 * above.
 */
public class RealEstateAnalytics extends ZillowAnalytics {

    // Home Tab
    public static void trackProfessionalPageView(String gaPagePath) {
        // Passes the caller's path through with no prefix and no custom variables, so the caller
        // supplies the full page path.
        trackPageView(gaPagePath);
    }

    // Email
    public static void trackEmailSubmitForSaleHdp(Activity activity) {
        // Email-submit handlers send four reports in a fixed sequence: the Adjust key, an
        // UrbanAirshipTracker event with a literal name, an UrbanAirshipClient tag, then the
        // Apptentive event that takes the activity. This for-sale home variant uses
        // ADJUST_FOR_SALE_CONTACT_EMAIL.
        trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_FOR_SALE_CONTACT_EMAIL);
        UrbanAirshipTracker.trackEvent("email_submit_fs_hdp");
        UrbanAirshipClient.addEmailSubmitForSaleHdp();
        ApptentiveEventTracker.trackEmailSubmitFSHDP(activity);
    }

    /**
     * Same four-step pattern as the for-sale variant; only the Adjust key, the event name and the
     * tag and Apptentive methods switch to their for-rent home versions.
     */
    public static void trackEmailSubmitForRentHdp(Activity activity) {
        trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_FOR_RENT_CONTACT_EMAIL);
        UrbanAirshipTracker.trackEvent("email_submit_fr_hdp");
        UrbanAirshipClient.addEmailSubmitForRentHdp();
        ApptentiveEventTracker.trackEmailSubmitFRHDP(activity);
    }

    /**
     * Building variant of the email report; it uses the building Adjust key rather than the
     * for-rent home key, so building and home contacts are sent under different keys.
     */
    public static void trackEmailSubmitForRentBdp(Activity activity) {
        trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_FOR_RENT_BUILDING_CONTACT_EMAIL);
        UrbanAirshipTracker.trackEvent("email_submit_fr_bdp");
        UrbanAirshipClient.addEmailSubmitForRentBdp();
        ApptentiveEventTracker.trackEmailSubmitFRBDP(activity);
    }

    /**
     * Unlike the other email handlers, no Adjust event is sent; only the UrbanAirship event, the
     * tag and the Apptentive event are reported.
     */
    public static void trackEmailSubmitNotForSale(Activity activity) {
        UrbanAirshipTracker.trackEvent("email_submit_nfs_hdp");
        UrbanAirshipClient.addEmailSubmitNotForSale();
        ApptentiveEventTracker.trackEmailSubmitNFSHDP(activity);
    }

    // Your Home - Nav Drawer
    public static void trackYourHomesNavDrawerClick() {
        // Goes through trackNavigationDrawerButtonClickEvent, so the generic event is sent as
        // ("HomeScreen", "Button", "Your Home"), then the UrbanAirship event and tag follow.
        trackNavigationDrawerButtonClickEvent("Your Home");
        UrbanAirshipTracker.trackClickedYourHomeNavDrawer();
        UrbanAirshipClient.addClickedYourHomeNavDrawerTag();
    }

    // Call
    public static void trackPhoneCallForSaleHdp(Activity activity) {
        // Phone-contact handlers mirror the email handlers step for step, substituting the phone
        // Adjust keys and the phone event names.
        trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_FOR_SALE_CONTACT_PHONE);
        UrbanAirshipTracker.trackEvent("phone_contact_fs_hdp");
        UrbanAirshipClient.addPhoneCallForSaleHdp();
        ApptentiveEventTracker.trackPhoneContactFSHDP(activity);
    }

    /**
     * For-rent home phone contact: the for-rent phone Adjust key, then the UrbanAirship event, tag
     * and Apptentive event in the same order as the for-sale version.
     */
    public static void trackPhoneCallForRentHdp(Activity activity) {
        trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_FOR_RENT_CONTACT_PHONE);
        UrbanAirshipTracker.trackEvent("phone_contact_fr_hdp");
        UrbanAirshipClient.addPhoneCallForRentHdp();
        ApptentiveEventTracker.trackPhoneContactFRHDP(activity);
    }

    /**
     * Building phone contact uses the building phone key, keeping it apart from the for-rent home
     * key used by trackPhoneCallForRentHdp.
     */
    public static void trackPhoneCallForRentBdp(Activity activity) {
        trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_FOR_RENT_BUILDING_CONTACT_PHONE);
        UrbanAirshipTracker.trackEvent("phone_contact_fr_bdp");
        UrbanAirshipClient.addPhoneCallForRentBdp();
        ApptentiveEventTracker.trackPhoneContactFRBDP(activity);
    }

    /**
     * No Adjust key here, matching trackEmailSubmitNotForSale.
     */
    public static void trackPhoneCallNotForSale(Activity activity) {
        UrbanAirshipTracker.trackEvent("phone_contact_nfs_hdp");
        UrbanAirshipClient.addPhoneCallNotForSale();
        ApptentiveEventTracker.trackPhoneContactNFSHDP(activity);
    }

    // Call
    public static void trackPhoneCallAgentProfile(Activity activity) {
        // Agent-profile calls use ADJUST_AGENT_PROFILE_CONTACT_PHONE rather than any listing key,
        // with their own UrbanAirship event name and tag.
        trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_AGENT_PROFILE_CONTACT_PHONE);
        UrbanAirshipTracker.trackEvent("phone_contact_agent_profile");
        UrbanAirshipClient.addPhoneCallAgentProfile();
        ApptentiveEventTracker.trackPhoneContactAgentProfile(activity);
    }

   // Call
    public static void trackPhoneCallEventOnHome(MappableItem homeInfo) {
        // A null homeInfo still sends the event, with a null page name and null custom dimensions
        // instead of throwing; the true form of getAnalyticsCustomDimensions is the one the other
        // per-home events pass.
        trackEvent("contact", "Call", homeInfo != null ? homeInfo.getAnalyticsPageName() : null, 0, homeInfo != null ? homeInfo.getAnalyticsCustomDimensions(true) : null);

        // Only RENTAL selects the for-rent phone key; every other status, and a null homeInfo,
        // falls to the for-sale key. When homeInfo is non-null, getSaleStatus() must return
        // non-null or equals throws NullPointerException.
        final boolean isForRent = homeInfo != null && homeInfo.getSaleStatus().equals(SaleStatus.RENTAL);
        trackAdjustEvent(isForRent ? ZillowAnalyticsTraits.AdjustEventKey.ADJUST_FOR_RENT_CONTACT_PHONE : ZillowAnalyticsTraits.AdjustEventKey.ADJUST_FOR_SALE_CONTACT_PHONE);
    }

    // Email
    public static void trackEmailAgentEventOnHome(MappableItem homeInfo) {
        // Only the generic event is sent here; no Adjust, UrbanAirship or Apptentive report is
        // made, unlike the trackEmailSubmit methods.
        trackEvent("HomeDetails", "email_open", homeInfo != null ? homeInfo.getAnalyticsPageName() : null, 0, homeInfo != null ? homeInfo.getAnalyticsCustomDimensions(true) : null);
    }

    public static void trackSaveHomeHDPEvent() {
        // Save-Favorite carries no home dimensions and reaches no other tracker; the
        // Saved-Favorite counterpart below adds both.
        trackEvent("HomeDetails", "Save-Favorite", "HDP");
    }

    public static void trackHomeSavedHDPEvent(MappableItem homeInfo, Activity activity) {
        // Saved-Favorite is the one that reaches every tracker: the generic event with home
        // dimensions, then the UrbanAirship saved-home event, the ADJUST_SAVED_HOME key and the
        // Apptentive saved-home event.
        trackEvent("HomeDetails", "Saved-Favorite", "HDP", 0, homeInfo != null ? homeInfo.getAnalyticsCustomDimensions(true) : null);
        UrbanAirshipTracker.trackSavedHome();
        trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_SAVED_HOME);
        ApptentiveEventTracker.trackSavedHome(activity);
    }

    public static void trackUnsaveHomeHDPEvent(MappableItem homeInfo) {
        // Removal, hide and unhide events stay generic only; none of them reaches Adjust,
        // UrbanAirship or Apptentive, though several attach home dimensions.
        trackEvent("HomeDetails", "Remove-Favorite", "HDP", 0, homeInfo != null ? homeInfo.getAnalyticsCustomDimensions(true) : null);
    }

    public static void trackUnhideHomeHDPEvent(MappableItem homeInfo) {
        trackEvent("HomeDetails", "Unhide", "HDP", 0, homeInfo != null ? homeInfo.getAnalyticsCustomDimensions(true) : null);
    }

    public static void trackHideHomeHDPEvent() {
        // The hide request carries no home dimensions; trackHomeHiddenHDPEvent sends the Hidden
        // event with them.
        trackEvent("HomeDetails", "Hide", "HDP");
    }

    public static void trackHomeHiddenHDPEvent(MappableItem homeInfo) {
        trackEvent("HomeDetails", "Hidden", "HDP", 0, homeInfo != null ? homeInfo.getAnalyticsCustomDimensions(true) : null);
    }

    public static void trackSaveHomePhotoGalleryEvent() {
        // Fullscreen photo viewer versions of the save events: the label Fullscreen Photo replaces
        // HDP, and with no MappableItem parameter no custom dimensions are sent.
        trackEvent("HomeDetails", "Save-Favorite", "Fullscreen Photo");
    }

    public static void trackHomeSavedPhotoGalleryEvent(Activity activity) {
        // Completion fans out exactly as trackHomeSavedHDPEvent does, minus the home dimensions.
        trackEvent("HomeDetails", "Saved-Favorite", "Fullscreen Photo");
        UrbanAirshipTracker.trackSavedHome();
        trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_SAVED_HOME);
        ApptentiveEventTracker.trackSavedHome(activity);
    }

    public static void trackUnsaveHomePhotoGalleryEvent() {
        trackEvent("HomeDetails", "Remove-Favorite", "Fullscreen Photo");
    }

    public static void trackPaymentCalculatorLaunchFromHDPEvent(MappableItem homeInfo) {
        // The label is the home's analytics page name, or null when homeInfo is null; no custom
        // dimensions are attached.
        trackEvent("HomeDetails", "Hdp-Finance-Chart-Click", homeInfo != null ? homeInfo.getAnalyticsPageName() : null);
    }

    public static void trackMortgageRatesLaunchFromHDPEvent(MappableItem homeInfo) {
        // Same null-safe page-name label as the payment calculator event, with a different second
        // string.
        trackEvent("HomeDetails", "Hdp-Finance-See-Rates-Click", homeInfo != null ? homeInfo.getAnalyticsPageName() : null);
    }

    public static void trackBuildingContactActivityLaunchEvent(String zip){
        // A building has no MappableItem here, so three custom variables are filled by hand: the
        // caller's zip plus the fixed property type Building and listing type For Rent. A null zip
        // is stored as a null value, which HashMap accepts.
        HashMap<CustomVariable, String> customVars = new HashMap<>();
        customVars.put(CustomVariable.ZIP, zip);
        customVars.put(CustomVariable.PROPERTY_TYPE, "Building");
        customVars.put(CustomVariable.LISTING_TYPE, "For Rent");

        // The third argument is a fixed path and the fourth, zero, fills the numeric slot that the
        // photo-count events use for their counts.
        trackEvent("HomeDetails", "Contact-Anchor", "/homedetails/b/", 0, customVars);
    }

    public static void trackBuildingContactActivityPageView(String zip){
        // Same three custom variables as the launch event, here attached to a page view of
        // /b/building/contact instead of an event.
        HashMap<CustomVariable, String> customVars = new HashMap<>();
        customVars.put(CustomVariable.ZIP, zip);
        customVars.put(CustomVariable.PROPERTY_TYPE, "Building");
        customVars.put(CustomVariable.LISTING_TYPE, "For Rent");

        trackPageView("/b/building/contact", customVars);
    }

    /**
     * Uses the Toolbar-Button first string shared with the share, static map and report taps, with
     * null as the third argument.
     */
    public static void trackHDPContactEvent() {
        // log event
        trackEvent("Toolbar-Button", "Contact-Anchor", null);
    }

    public static void trackPhotoGalleryContactEvent() {
        trackEvent("Photo Gallery", "Contact", null);
    }

    public static void trackEndPhotoGalleryContactEvent() {
        // The two end-of-gallery variants differ only in the third string, Photo Viewer versus
        // Fullscreen Photo Viewer.
        trackEvent("Photo Gallery", "Contact End of Gallery", "Photo Viewer");
    }

    public static void trackFullscreenEndPhotoGalleryContactEvent() {
        trackEvent("Photo Gallery", "Contact End of Gallery", "Fullscreen Photo Viewer");
    }

    public static void trackSharingOfHomeFromActionBarEvent(Activity activity) {
        // Sharing reaches Adjust and Apptentive but not UrbanAirship.
        trackEvent("Toolbar-Button", "Share", null);
        trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_SHARED_HOME);
        ApptentiveEventTracker.trackSharedHome(activity);
    }

    public static void trackPhotoUploadClickEvent() {
        // Photo-Upload-Start and Photo-Upload-Success are sent by separate calls; nothing here
        // links one to the other.
        trackEvent("HomeDetails", "Photo-Upload-Start", null);
    }

    public static void trackPhotoUploadSucessEvent() {
        trackEvent("HomeDetails", "Photo-Upload-Success", null);
    }

    public static void trackFullScreenPhotoPageView() {
        trackPageView("/homedetails/FullScreenPhotos");
    }

    public static void trackFullScreenPhotoViewedCountEvent(int photoViewedCount) {
        // The count fills the fourth argument: 12 photos viewed sends ("HomeDetails", "Viewed
        // photos", "/homedetails/FullScreenPhotos", 12).
        trackEvent("HomeDetails", "Viewed photos", "/homedetails/FullScreenPhotos", photoViewedCount);
    }

    public static void trackHomeDetailsPhotoViewedCountEvent(String hdpPageName, int photoViewedCount) {
        // Same event as the fullscreen count, but the third string is the caller's HDP page name,
        // so the two viewers differ only in that string.
        trackEvent("HomeDetails", "Viewed photos", hdpPageName, photoViewedCount);
    }

    public static void trackPanoramaViewedEvent() {
        trackEvent("HomeDetails", "Viewed panorama", null);
    }

    public static void trackViewOnMapFromActionBarEvent() {
        trackEvent("Toolbar-Button", "Static-Map", null);
    }

    public static void trackReportProblemFromActionBarEvent() {
        trackEvent("Toolbar-Button", "Report-Problem", null);
    }

    // Favorites Drawer
    public static void trackFavoriteHomesPageView() {
        // Favorites page paths follow /Favorites/<list>, with /Map appended for the map mode.
        trackPageView("/Favorites/Homes");
    }

    public static void trackFavoriteHomesMapPageView() {
        trackPageView("/Favorites/Homes/Map");
    }

    public static void trackFavoriteHomesActivityLaunchFromFavoritesGeofenceNotification() {
        // The third argument is this literal string itself, sent as written.
        trackEvent("Notifications", "Other-favs", "com.galvedex.android.zillowmap.INTENT_EXTRA_EXTERNAL_PAGE_NAME");
    }

    public static void trackHiddenHomesPageView() {
        trackPageView("/Favorites/Hidden");
    }

    public static void trackHiddenHomesMapPageView() {
        trackPageView("/Favorites/Hidden/Map");
    }

    // Settings - User Settings
    public static void trackNotificationSettingsPageView() {
        trackPageView("/Settings/Notification");
    }

    public static void trackSettingsPageView() {
        trackPageView("/Settings/User");
    }

    // Recently Viewed Drawer
    public static void trackRecentlyViewedHomesPageView() {
        // Recently viewed list and map paths; the map path appends /Map as the favorites paths do.
        trackPageView("/RecentlyViewed");
    }

    public static void trackRecentlyViewedHomesMapPageView() {
        trackPageView("/RecentlyViewed/Map");
    }

    private static void trackRecentlyViewedHomesEvent(String action, String pageName) {
        // Fixes the first string to RecentlyViewed, so the two public callers below choose only
        // the second and third strings.
        trackEvent("RecentlyViewed", action, pageName);
    }

    public static void trackRecentlyViewedHomesHDPClick(MappableItem homeInfo) {
        // The label is the clicked home's page name, null when homeInfo is null.
        trackRecentlyViewedHomesEvent("HDP Click", homeInfo != null ? homeInfo.getAnalyticsPageName() : null);
    }

    public static void trackRecentlyViewedHomesSort() {
        // Here the label is the literal RecentlyViewed, not a page name.
        trackRecentlyViewedHomesEvent("Sort", "RecentlyViewed");
    }



    // Your Home Drawer
    public static void trackYourHomesPageView() {
        // Your Home paths differ from the favorites pattern: the list path ends in /HomeList while
        // the map path is /YourHome/Map.
        trackPageView("/YourHome/HomeList");
    }

    public static void trackYourHomesMapPageView() {
        trackPageView("/YourHome/Map");
    }

    public static void trackYourHomeListHDPClick() {
        // List and map clicks differ only in the first string; the second and third strings are
        // identical.
        trackEvent("List", "HDP Click", "Your Home");
    }

    public static void trackYourHomeMapHDPClick() {
        trackEvent("Map", "HDP Click", "Your Home");
    }

    // Favorites Drawer
    public static void trackSaveHomeEvent(String label) {
        // These take a caller label in place of HDP, Map or List. Only the Saved call reaches
        // UrbanAirship and Adjust, and none reaches Apptentive because no activity is passed.
        trackEvent("HomeDetails", "Save-Favorite", label);
    }

    public static void trackSavedHomeEvent(String label) {
        trackEvent("HomeDetails", "Saved-Favorite", label);
        UrbanAirshipTracker.trackSavedHome();
        trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_SAVED_HOME);
    }

    public static void trackUnsaveHomeEvent(String label) {
        trackEvent("HomeDetails", "Remove-Favorite", label);
    }

    public static void trackHideHomeEvent(String label) {
        trackEvent("HomeDetails", "Hide", label);
    }

    public static void trackHomeHiddenEvent(String label) {
        trackEvent("HomeDetails", "Hidden", label);
    }

    public static void trackUnhideHomeEvent(String label) {
        trackEvent("HomeDetails", "Unhide", label);
    }

    // Map Tab
    public static void trackSaveHomeMapEvent() {
        // Map versions of the save, hide and unhide family, with the fixed label Map.
        trackEvent("HomeDetails", "Save-Favorite", "Map");
    }

    public static void trackHomeSavedMapEvent(Activity activity) {
        // Map save completion sends all four reports, matching trackHomeSavedHDPEvent except that
        // no home dimensions are attached.
        trackEvent("HomeDetails", "Saved-Favorite", "Map");
        UrbanAirshipTracker.trackSavedHome();
        trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_SAVED_HOME);
        ApptentiveEventTracker.trackSavedHome(activity);
    }

    public static void trackUnsaveHomeMapEvent() {
        trackEvent("HomeDetails", "Remove-Favorite", "Map");
    }

    public static void trackHideHomeMapEvent() {
        trackEvent("HomeDetails", "Hide", "Map");
    }

    public static void trackHomeHiddenMapEvent() {
        trackEvent("HomeDetails", "Hidden", "Map");
    }

    public static void trackUnhideHomeMapEvent() {
        trackEvent("HomeDetails", "Unhide", "Map");
    }

    public static void trackSaveCurrentSearchMapBeginEvent() {
        // Reports only the start of saving a search; no completion event is sent from this method.
        trackEvent("SavedSearch", "Button", "Save");
    }

    public static void trackViewSearchMapEvent() {
        trackEvent("SearchView", "Map", null);
    }

    public static void trackSearchMapPageView(MappableItem homeInfo, boolean isSatellite) {
        // Satellite mode picks /Search/Map/Hybrid and street mode /Search/Map/Street; both attach
        // the false form of getAnalyticsCustomDimensions, whereas per-home events pass true.
        String pageName = isSatellite ? "/Search/Map/Hybrid" : "/Search/Map/Street";

        trackPageView(pageName, homeInfo != null ? homeInfo.getAnalyticsCustomDimensions(false) : null);
    }

    public static void trackHomeSearchListPageView(MappableItem homeInfo) {
        // Shares the false-form dimensions with the map page view; a null homeInfo sends no custom
        // dimensions.
        trackPageView("/Search/List", homeInfo != null ? homeInfo.getAnalyticsCustomDimensions(false) : null);
    }

    // Save Home From List
    public static void trackSaveHomeListEvent(Activity activity) {
        // Unlike the other save-request events, the list ones already notify Apptentive, and
        // trackHomeSavedListEvent notifies it again on completion, so one list save reaches
        // Apptentive twice when both are called.
        trackEvent("HomeDetails", "Save-Favorite", "List");

        ApptentiveEventTracker.trackSavedHome(activity);
    }

    public static void trackSaveHomeListEvent(Activity activity, String homeDetailsSaveLabel) {
        // Overload taking a caller label in place of List; otherwise the same two calls.
        trackEvent("HomeDetails", "Save-Favorite", homeDetailsSaveLabel);

        ApptentiveEventTracker.trackSavedHome(activity);
    }

    public static void trackHomeSavedListEvent(Activity activity) {
        // List save completion: generic event, UrbanAirship, Adjust, then Apptentive.
        trackEvent("HomeDetails", "Saved-Favorite", "List");
        UrbanAirshipTracker.trackSavedHome();
        trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_SAVED_HOME);
        ApptentiveEventTracker.trackSavedHome(activity);
    }

    public static void trackHomeSavedListEvent(Activity activity, String homeDetailsSavedLabel) {
        // Overload with a caller label in place of List, same four reports.
        trackEvent("HomeDetails", "Saved-Favorite", homeDetailsSavedLabel);
        UrbanAirshipTracker.trackSavedHome();
        trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_SAVED_HOME);
        ApptentiveEventTracker.trackSavedHome(activity);
    }

    public static void trackUnsaveHomeListEvent() {
        // List unsave, hide, hidden and unhide each come as a no-argument form fixed to List and a
        // form taking the label as pageName; both forms send generic events only.
        trackEvent("HomeDetails", "Remove-Favorite", "List");
    }

    public static void trackUnsaveHomeListEvent(String pageName) {
        trackEvent("HomeDetails", "Remove-Favorite", pageName);
    }

    // Hide Home From List
    public static void trackHideHomeListEvent() {
        trackEvent("HomeDetails", "Hide", "List");
    }

    public static void trackHideHomeListEvent(String pageName) {
        trackEvent("HomeDetails", "Hide", pageName);
    }

    public static void trackHomeHiddenListEvent() {
        trackEvent("HomeDetails", "Hidden", "List");
    }

    public static void trackHomeHiddenListEvent(String pageName) {
        trackEvent("HomeDetails", "Hidden", pageName);
    }

    public static void trackUnhideHomeListEvent() {
        trackEvent("HomeDetails", "Unhide", "List");
    }

    public static void trackUnhideHomeListEvent(String pageName) {
        trackEvent("HomeDetails", "Unhide", pageName);
    }

    public static void trackViewSearchListEvent() {
        trackEvent("SearchView", "List", null);
    }

    public static void trackSaveFilterEvent(HomeSearchFilter searchFilter) {
        // priceRange stays null when no filter is given, and that null is still stored under
        // PRICE_RANGE, so the key is always present in the map.
        String priceRange = null;
        if (searchFilter != null) {
            // A maximum of 0 drops the upper end from the label: min 200000, max 0 gives "200000",
            // while min 100000, max 300000 gives "100000-300000". getPriceRange() must be non-null
            // for a non-null filter.
            if (searchFilter.getPriceRange().getMax() == 0) {
                priceRange = Integer.toString(searchFilter.getPriceRange().getMin());
            } else {
                priceRange = Integer.toString(searchFilter.getPriceRange().getMin()) + "-"
                        + Integer.toString(searchFilter.getPriceRange().getMax());
            }
        }
        HashMap<CustomVariable, String> custom = new HashMap<>();
        custom.put(CustomVariable.PRICE_RANGE, priceRange);
        // The event goes out before the UrbanAirship filter report; unlike the reset, price, beds
        // and baths handlers, Apptentive is not notified here.
        trackEvent("Filter", "Apply", "/Search/Filters", 0, custom);
        UrbanAirshipTracker.trackFilterChanged();
    }

    public static void trackResetFilterEvent(Activity activity) {
        // The generic event is always sent; Apptentive is skipped when activity is null, so
        // callers without an activity can still report the reset.
        trackEvent("Filter", "Clear", null);

        if (activity != null) {
            ApptentiveEventTracker.trackFilterChanged(activity);
        }
    }

    public static void trackFiltersPageView() {
        trackPageView("/Search/Filters");
    }

    public static void trackSearchTypeAdded(String searchType) {
        // The caller's search type becomes the second string, so each type is a separate action
        // under Filter.
        trackEvent("Filter", searchType, null);
    }

    public static void trackFilterPriceChange(Activity activity) {
        // Like the reset handler, the Apptentive report is skipped for a null activity while the
        // generic event still goes out.
        trackEvent("Filter", "Price", null);

        if (activity != null) {
            ApptentiveEventTracker.trackFilterChanged(activity);
        }
    }

    public static void trackFilterBedsCount(int minCount, int maxCount, Activity activity) {
        // The maximum is labelled first so the -1 case can overwrite it; getLabelForCount(-1)
        // alone would give Any.
        String maxCountString = getLabelForCount(maxCount);
        // -1 means no upper bound
        if (maxCount == -1) {
            maxCountString = "+";
        }
        // Examples: min 2, max -1 gives "2-+"; min 1, max 3 gives "1-3"; min 0, max 4 gives
        // "Any-4", because 0 falls to the default label.
        final String label = getLabelForCount(minCount) + "-" + maxCountString;
        trackEvent("Filter", "Beds", label);
        if (activity != null) {
            ApptentiveEventTracker.trackFilterChanged(activity);
        }
    }

    public static void trackFilterBathsCount(int count, Activity activity) {
        // A single count is sent; 0, negatives and values above 5 are all labelled Any.
        trackEvent("Filter", "Baths", getLabelForCount(count));

        if (activity != null) {
            ApptentiveEventTracker.trackFilterChanged(activity);
        }
    }

    /**
     * Maps 1 through 5 to their digit strings and every other int, including 0, negatives and 6 or
     * more, to Any. Being protected, subclasses and this package can call it too.
     */
    protected static String getLabelForCount(int count) {
        // The empty initial value is never returned because the default branch assigns every count
        // the listed cases miss.
        String countString = "";
        switch (count) {
            case 1:
                countString = "1";
                break;
            case 2:
                countString = "2";
                break;
            case 3:
                countString = "3";
                break;
            case 4:
                countString = "4";
                break;
            case 5:
                countString = "5";
                break;
            default:
                countString = "Any";
                break;

        }
        return countString;
    }

    public static void trackViewResultsButtonClick() {
        trackEvent("Filter", "View Results", null);
    }

    public static void trackSearchByTermEvent(String keyword, ZGeoRect boundingBox) {
        // Branches are tested in order and the first match wins. Both spans under 1000 give
        // Address, and negative spans also pass this test. boundingBox must be non-null since it
        // is read first, and keyword must be non-null once this branch fails.
        if (boundingBox.getLatitudeSpan() < 1000 && boundingBox.getLongitudeSpan() < 1000) {
            trackEvent("Search", "Manual", "Address");
        } else if (keyword.toLowerCase().contains("county")) {
            trackEvent("Search", "Manual", "County");
        } else if ((boundingBox.getLatitudeSpan() <= 1000000 && boundingBox.getLatitudeSpan() >= -1000000)
                || (boundingBox.getLongitudeSpan() <= 1000000 && boundingBox.getLongitudeSpan() >= -1000000)) {
            // Reached when either span lies within -1000000 to 1000000 inclusive. The whole
            // keyword must be five digits with an optional dash and four more, such as 98101 or
            // 98101-1234, to give Zip; anything else here, such as Seattle, gives City.
            if (keyword.matches("\\d{5}(-\\d{4})?")) {
                trackEvent("Search", "Manual", "Zip");
            } else {
                trackEvent("Search", "Manual", "City");
            }
        } else if (keyword.matches("\\w{2,}\\s?\\w*")) {
            // Only boxes with both spans outside that range get here. The whole keyword must be
            // two or more word characters, at most one whitespace, then optional word characters:
            // Texas or New York give State, while North Dakota State fails and gives Unknown.
            trackEvent("Search", "Manual", "State");
        } else {
            trackEvent("Search", "Manual", "Unknown");
        }
    }

    public static void trackFailedLocationSearchEvent() {
        // Sends the same triple as the Unknown branch of trackSearchByTermEvent.
        trackEvent("Search", "Manual", "Unknown");
    }

    public static void trackSuggestedSearchClick(String term) {
        // The suggestion text itself becomes the label.
        trackEvent("Search", "Search Suggestion", term);
    }

    public static void trackHoaFeeSet(HomesFilterFragment.HoaFeeValue hoaFeeValue) {
        // The label is whatever getDescription() returns for the chosen value; hoaFeeValue must be
        // non-null.
        trackEvent("Filter", "HOA Dues", hoaFeeValue.getDescription());
    }

    public static void trackSingleStoryFilterSet(boolean isOn) {
        trackEvent("Filter", "Single Story", isOn ? "on" : "off");
    }

    public static void trackServerSortOrderChange(ServerSortOrder sortOrder) {
        // Starts as Recently Changed, so any ServerSortOrder constant not listed in the switch is
        // reported under that name; a null sortOrder throws NullPointerException at the switch.
        String sortOrderStr = "Recently Changed";

        switch (sortOrder) {
            case RELEVANCE:
                sortOrderStr = "Relevance";
                break;
            case RECENTLY_CHANGED:
                sortOrderStr = "Recently Changed";
                break;
            case DAYS_ON_ZILLOW:
                sortOrderStr = "Days on Z";
                break;
            case PRICE_DESCENDING:
                sortOrderStr = "Price:High";
                break;
            case PRICE_ASCENDING:
                // Descending price maps to Price:High and ascending to Price:Low, naming the price
                // that comes first in each order.
                sortOrderStr = "Price:Low";
                break;
            case BEDROOMS:
                sortOrderStr = "Beds";
                break;
            case BATHROOMS:
                sortOrderStr = "Baths";
                break;
            case LIVING_AREA:
                sortOrderStr = "Square Feet";
                break;
            case LOT_AREA:
                sortOrderStr = "Lot Size";
                break;
            case YEAR_BUILT:
                sortOrderStr = "Year Built";
                break;
        }
        trackEvent("Sort", sortOrderStr, null);
    }

    public static void trackSortOrderOpened() {
        trackEvent("Sort", "Open", null);
    }

    public static void trackNavigationDrawerButtonClickEvent(String buttonLabel) {
        // Shared by the drawer handlers such as trackYourHomesNavDrawerClick, with buttonLabel as
        // the third string.
        trackEvent("HomeScreen", "Button", buttonLabel);
    }

    public static void trackMortgageNavigationDrawerButtonClickEvent(String pageName){
        // Here the page name is the second string and the third is null, unlike the HomeScreen
        // drawer event.
        trackEvent("Navigation", pageName, null);
    }

    // Deeplinking
    public static void trackDeepLinkHdpLaunchEvent(String deeplinkUri) {
        // Deep link events put the URI in the DEEP_LINK custom variable, and the third string
        // stays null.
        trackEvent("ExternalLink", "HDP", null, 0, getDeeplinkCustomVariable(deeplinkUri));
    }

    public static void trackDeepLinkHDPSearchEvent(String deeplinkUri) {
        trackEvent("ExternalLink", "HDP-Search", null, 0, getDeeplinkCustomVariable(deeplinkUri));
    }

    public static void trackDeepLinkSearchEvent(String deeplinkUri) {
        trackEvent("ExternalLink", "Search", null, 0, getDeeplinkCustomVariable(deeplinkUri));
    }

    public static void trackGoogleNowVoiceActionDeeplink(String deeplinkUri) {
        trackEvent("ExternalLink", "GoogleNowVoiceAction", null, 0, getDeeplinkCustomVariable(deeplinkUri));
    }

    public static void trackGoogleNowOnZillowSearchDeeplink(String deeplinkUri, String query) {
        // This variant also carries the query as the third string alongside the URI variable.
        trackEvent("ExternalLink", "GoogleNowOnZillowSearch", query, 0, getDeeplinkCustomVariable(deeplinkUri));
    }

    private static Map<CustomVariable, String> getDeeplinkCustomVariable(String deepLinkUri) {
        // Always returns a new map, left empty when StringUtil.isEmpty(deepLinkUri) is true, so
        // these callers never hand trackEvent a null custom-variable map.
        Map<CustomVariable, String> customVar = new HashMap<CustomVariable, String>();
        if (!StringUtil.isEmpty(deepLinkUri)) {
            customVar.put(CustomVariable.DEEP_LINK, deepLinkUri);
        }
        return customVar;
    }

    // Notifications
    public static void trackNotificationLaunchedEvent(String showDetailsLabel, String galleryAlbumId) {
        // Both parameters pass straight through as the second and third strings under
        // Notifications, galleryAlbumId in the third position.
        trackEvent("Notifications", showDetailsLabel, galleryAlbumId);
    }

    public static void trackSavedSearchNotificationsMapEvent() {
        trackEvent("Map", "Map-Click", null);
    }

    public static void trackSavedSearchNotificationPageViewForSale() {
        // Saved-search notifications reuse the list page path with ForSale or ForRent appended.
        trackPageView("/Search/List/ForSale");
    }

    public static void trackSavedSearchNotificationPageViewForRent() {
        trackPageView("/Search/List/ForRent");
    }

    // Agent Leaderboard
    public static void trackLeaderboardFiltersOpen() {
        trackEvent("Pro Search", "Filters opened", null);
    }

    public static void trackLeaderboardFilterActionEvent(String eventLabel) {
        trackEvent("Pro Search", "Filter", eventLabel);
    }

    public static void trackLeaderboardSortActionEvent(AgentFilter.AgentSortOrder sortOrder) {
        String sortAnalyticsString = "";
        // Constants are compared with equals in a fixed order; an unlisted one leaves the label
        // empty, and a null sortOrder throws NullPointerException at the first equals.
        if (sortOrder.equals(AgentFilter.AgentSortOrder.COMBINED)) {
            sortAnalyticsString = "Combined";
        } else if (sortOrder.equals(AgentFilter.AgentSortOrder.REVIEWS)) {
            sortAnalyticsString = "Reviews";
        } else if (sortOrder.equals(AgentFilter.AgentSortOrder.RECENT_SALES)) {
            sortAnalyticsString = "Recent Sales";
        } else if (sortOrder.equals(AgentFilter.AgentSortOrder.LISTINGS)) {
            sortAnalyticsString = "Listings";
        }

        trackEvent("Pro Search", "Sort", sortAnalyticsString);
    }

    public static void trackAgentFinderPageView() {
        // Only the Adjust key is sent; no trackPageView call is made here.
        trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_AGENT_FINDER_PAGE_VIEW);
    }

    public static void trackVoiceSearchLabel(String result) {
        trackEvent("Search", "Microphone", result);
    }

    // Saved Searches
    public static void trackSavedSearchesPageView(){
        trackPageView("/Favorites/Search");
    }

    public static void trackExecuteSavedSearchEvent() {
        trackEvent("Search", "saved-search", null);
    }

    // School Finder
    public static void trackViewHomesAssignedToSchoolEvent() {
        // School events use /schools/SDP/Map as their label, the same path the page view below
        // sends.
        trackEvent("Map", "Homes assigned to this school", "/schools/SDP/Map");
    }

    public static void trackSchoolPageView() {
        trackPageView("/schools/SDP/Map");
    }

    public static void trackSchoolCardOpenEvent() {
        trackEvent("Map", "School Bubble Open", "/schools/SDP/Map");
    }

    //Neighborhood Stats
    public static void trackHDPMapholeClick() {
        // HDP and BDP map and neighborhood events use Homes or Buildings as the first string and
        // share the Map Open label.
        trackEvent("Homes", "HDP Map", "Map Open");
    }

    public static void trackBDPMapholeClick() {
        trackEvent("Buildings", "BDP Map", "Map Open");
    }

    public static void trackHDPNeighborhoodAmenity() {
        trackEvent("Homes", "HDP Neighborhood" , "Map Open");
    }

    public static void trackBDPNeighborhoodAmenity() {
        trackEvent("Buildings", "BDP Neighborhood", "Map Open");
    }

    // Street View
    public static void trackStreetViewLaunchEvent(MappableItem homeInfo){
        // The page name is null when homeInfo is null, so the event is still sent.
        final String pageName = (homeInfo != null)? homeInfo.getAnalyticsPageName():null;
        trackEvent("Toolbar-Button", "Street-View", pageName);
    }

    // Directions
    public static void trackDirectionsLaunchEvent(MappableItem homeInfo) {

        // Same null-safe page-name lookup as the street view handler, written as an if block.
        String pageName = null;
        if(homeInfo != null) {
            pageName = homeInfo.getAnalyticsPageName();
        }
        trackEvent("HomeDetails", "Get-Directions", pageName );

    }

    // Video Recording
    public static void trackRecordingPageView() {
        trackPageView("/Video/Recording");
    }

    public static void trackVideoInstructionsPageView() {
        trackPageView("/Video/GetStarted");
    }

    public static void trackVideoInstructionsScreenEvent(int instructionScreenNumber) {
        // The screen number is formatted into the label, so 2 gives "Tutorial 2".
        trackEvent("Video Capture", "Tutorial", String.format("Tutorial %d", instructionScreenNumber));
    }

    public static void trackUploadPageView() {
        trackPageView("/Video/Review");
    }

    public static void trackTakeVideoHDPCarouselClick() {
        trackEvent("Video Capture", "Take Video", "Photo Carousel");
    }

    public static void trackTakeVideoMoreMenuClick(MappableItem homeInfo) {
        // Only the more-menu entry point carries home dimensions; the carousel and gallery entry
        // points send none.
        trackEvent("Video Capture", "Take Video", "More Menu", 0, homeInfo != null ? homeInfo.getAnalyticsCustomDimensions(true) : null);
    }

    public static void trackTakeVideoFullScreenCarouselClick() {
        trackEvent("Video Capture", "Take Video", "Photo Gallery");
    }

    public static void trackReviewVideoDraftMoreMenuClick() {
        trackEvent("Video Capture", "Review Draft Video", "More Menu");
    }

    public static void trackReviewVideoDraftHDPCarouselClick() {
        // The carousel draft review sends two events: the Video Capture one shared with the other
        // entry points, and an extra Videos/Draft Video event with no label. The other
        // draft-review entry points send only the first.
        trackEvent("Video Capture", "Review Draft Video", "Photo Carousel");
        trackEvent("Videos", "Draft Video", null);
    }

    public static void trackReviewVideoDraftFullScreenCarouselClick() {
        trackEvent("Video Capture", "Review Draft Video", "Photo Gallery");
    }

    public static void trackInstructionsDialogDismiss() {
        trackEvent("Video Capture", "Dismiss Get Started", null);
    }

    public static void trackRecordingStartClick() {
        // Recording steps share the Video Capture/Recording pair and differ only by label.
        trackEvent("Video Capture", "Recording", "Start");
    }

    public static void trackRecordingPauseClick() {
        trackEvent("Video Capture", "Recording", "Pause");
    }

    public static void trackRecordingBackButtonClickedInCapture() {
        trackEvent("Video Capture", "Recording", "device-back");
    }

    public static void trackRecordingKeepSegmentClick() {
        trackEvent("Video Capture", "Recording", "Keep Segment");
    }

    public static void trackRecordingDeleteSegmentClick() {
        trackEvent("Video Capture", "Recording", "Delete Segment");
    }

    public static void trackRecordingPreviewSegment() {
        trackEvent("Video Capture", "Recording", "Preview");
    }

    public static void trackRecordingDoneClick() {
        trackEvent("Video Capture", "Recording", "Done");
    }

    public static void trackBackClickInUploadScreen() {
        // Upload screen back presses use the device-back label also used during recording, under
        // the Upload second string.
        trackEvent("Video Capture", "Upload", "device-back");
    }

    public static void trackVideoUploadButtonClick() {
        trackEvent("Video Capture", "Upload", null);
    }

    public static void trackVideoDeleteButtonClick() {
        trackEvent("Video Capture", "Delete", null);
    }

    public static void trackVideoSaveForLaterButtonClick() {
        trackEvent("Video Capture", "Save For Later", null);
    }

    public static void trackWifiOnlyButtonClick() {
        trackEvent("Video Capture", "Wifi Only", null);
    }

    public static void trackVideoNotEnoughStorageError() {
        // Video errors are fixed labels under the Video Capture/Error pair.
        trackEvent("Video Capture", "Error", "Not Enough Storage");
    }

    public static void trackVideoTooShortError() {
        trackEvent("Video Capture", "Error", "Video Too Short");
    }

    public static void trackVideoNoCameraAccessError() {
        trackEvent("Video Capture", "Error", "No Camera Access");
    }

    public static void trackVideoNotSupportedError() {
        trackEvent("Video Capture", "Error", "Video Not Supported");
    }

    public static void trackUserSelectionInUploadOption(String label) {
        // The upload option chosen is passed through as the label.
        trackEvent("Video Capture", "Auto-publish dialog", label);
    }

    public static void trackManualFocusInteraction(String label) {
        trackEvent("Video Capture", "Manual Focus", label);
    }

    //Fullscreen Carousel

    public static void trackFullScreenPhotoViewEvent() {
        trackEvent("Photo Gallery", "View photo", null);
    }

    public static void trackFullScreenVideoViewEvent() {
        trackEvent("Photo Gallery", "View video screen", null);
    }

    public static void trackVideoThumbnailClickInFullScreenCarouselPublic(String videoIdEncoded, int zpid) {
        // The generic Play Video event goes first; the Keystone start_video event follows, built
        // through addMetaData and sent through sendEvent.
        trackEvent("Photo Gallery", "Play Video", videoIdEncoded);


        // Also report the video start as a Keystone event
        KeystoneEvent.KeystoneEventBuilder keystoneEventBuilder = new KeystoneEvent.KeystoneEventBuilder();
        // addMetaData must run before build() so the event name, timestamp, version and user agent
        // are set; the zpid is converted with String.valueOf, so 123 becomes "123".
        addMetaData(keystoneEventBuilder, "start_video");
        keystoneEventBuilder.setParamKeyValue("videoIdEncoded", videoIdEncoded);
        keystoneEventBuilder.setParamKeyValue("zpid", String.valueOf(zpid));
        // _url records the viewer: fullScreenViewer here, hdp in trackHDPPublicVideoClick.
        keystoneEventBuilder.setParamKeyValue("_url", "fullScreenViewer");

        KeystoneEvent keystoneEvent = keystoneEventBuilder.build();
        sendEvent(keystoneEvent);
    }

    public static void trackVideoThumbnailClickInFullScreenCarouselNonPublic(String videoIdEncoded) {
        // Non-public playback sends only the generic event; no Keystone event is built.
        trackEvent("Photo Gallery", "Play Video", videoIdEncoded);
    }

    public static void trackUserClickingOnPaginationInList(int currentPage, int totalPages){
        // Page 3 of 10 gives the label "Page 3 of 10"; the three pagination methods differ only in
        // the first string, List, Map or SaveSearch.
        final String label = String.format("Page %d of %d",currentPage,totalPages);
        trackEvent("List","Paginate",label);
    }

    public static void trackUserClickingOnPaginationInRealEstateMap(int currentPage, int totalPages){
        final String label = String.format("Page %d of %d",currentPage,totalPages);
        trackEvent("Map","Paginate",label);
    }

    public static void trackUserClickingOnPaginationInSaveSearch(int currentPage, int totalPages){
        final String label = String.format("Page %d of %d",currentPage,totalPages);
        trackEvent("SaveSearch","Paginate",label);
    }

    private static void addMetaData(KeystoneEvent.KeystoneEventBuilder keystoneEventBuilder, String event) {

        // The timestamp is read from System.currentTimeMillis() while the builder is filled, not
        // when the request is later sent.
        keystoneEventBuilder.setEventName(event);
        keystoneEventBuilder.setAppTimestamp(System.currentTimeMillis());

        String appVersion;
        try {
            // Either path sets appVersion, so setAppVersion below always receives a value; the
            // catch path converts the int code with String.valueOf.
            appVersion = REUILibraryApplication.getInstance().getAppVersion();
        } catch (PackageManager.NameNotFoundException e) {
            // fall back to the version code
            appVersion = String.valueOf(REUILibraryApplication.getInstance().getAppVersionCode());
        }
        keystoneEventBuilder.setAppVersion(appVersion);

        // The user agent field is filled with the application's package name.
        keystoneEventBuilder.setUserAgent(REUILibraryApplication.getInstance().getPackageName());
    }

    private static void sendEvent(KeystoneEvent keystoneEvent) {

        // Each event becomes its own request carrying the GUID and ZUID read from
        // REUILibraryApplication, with null as the last constructor argument.
        TrackKeystoneEventsVolleyRequest trackKeystoneEventsVolleyRequest = new TrackKeystoneEventsVolleyRequest(keystoneEvent, REUILibraryApplication.getInstance().getGuid(),
                REUILibraryApplication.getInstance().getZuid(), null);
        // Adding to the Volley queue returns at once; the request runs asynchronously and nothing
        // here waits for or inspects its result.
        ZillowWebServiceClient.getVolleyRequestQueue().add(trackKeystoneEventsVolleyRequest);
    }

    public static void trackVideoThumbnailClickInHDPCarousel(String videoIdEncoded) {
        // The HDP carousel thumbnail uses the Homes first string, unlike the Photo Gallery one in
        // the fullscreen viewer.
        trackEvent("Homes", "Play Video Button", videoIdEncoded);
    }

    public static void trackVideoPlayedFromBeginning(String videoIdEncoded) {
        // Player events share the Videos first string and carry the encoded video id as the label.
        trackEvent("Videos", "Start Video", videoIdEncoded);
    }

    public static void trackVideoPauseClick(String videoIdEncoded) {
        trackEvent("Videos", "Pause Video", videoIdEncoded);
    }

    public static void trackVideoPlayClick(String videoIdEncoded) {
        trackEvent("Videos", "Resume Video", videoIdEncoded);
    }

    public static void trackVideoFullScreenClick(String videoIdEncoded) {
        trackEvent("Videos", "Full Screen", videoIdEncoded);
    }

    public static void trackVideoEndReached(String videoIdEncoded) {
        trackEvent("Videos", "Video End", videoIdEncoded);
    }

    public static void trackVideoSeekbarTouch(String videoIdEncoded) {
        trackEvent("Videos", "Scrubber",videoIdEncoded);
    }

    public static void trackHDPPrivateVideoClick(String videoIdEncoded) {
        // A private video click sends only the generic event.
        trackEvent("Videos", "Private Video", videoIdEncoded);
    }

    public static void trackHDPPublicVideoClick(String videoIdEncoded, int zpid) {
        // Mirrors trackVideoThumbnailClickInFullScreenCarouselPublic: a generic event, then a
        // Keystone start_video event whose _url is hdp.
        trackEvent("Videos", "Public Video", videoIdEncoded);

        // Also report the video start as a Keystone event
        KeystoneEvent.KeystoneEventBuilder keystoneEventBuilder = new KeystoneEvent.KeystoneEventBuilder();
        addMetaData(keystoneEventBuilder, "start_video");
        keystoneEventBuilder.setParamKeyValue("videoIdEncoded", videoIdEncoded);
        keystoneEventBuilder.setParamKeyValue("zpid", String.valueOf(zpid));
        keystoneEventBuilder.setParamKeyValue("_url", "hdp");

        KeystoneEvent keystoneEvent = keystoneEventBuilder.build();
        sendEvent(keystoneEvent);
    }

    public static void trackOpenAgentApp() {
        // Agent app buttons reuse the HomeScreen/Button pair of the drawer events.
        trackEvent("HomeScreen", "Button", "OpenAgentApp");
    }

    public static void trackDownloadAgentApp() {
        trackEvent("HomeScreen", "Button", "DownloadAgentApp");
    }

    public static void trackOwnerViewOptionsShown() {
        // Owner-view events share one pair and differ by label.
        trackEvent("Homes", "HDP Owner View", "Owner view shown");
    }

    public static void trackOwnerButtonPressed() {
        trackEvent("Homes", "HDP Owner View", "Private Button");
    }

    public static void trackPublicButtonPressed() {
        trackEvent("Homes", "HDP Owner View", "Public Button");
    }

    // ##########################################################################################
    // Apptentive Event Tracking Calls
    // ##########################################################################################

    public static void trackAppOpen(Activity activity) {
        // Only MainTabActivity counts as an app open; the class must match exactly, so a
        // subclass of it is not reported.
        if (activity.getClass() == MainTabActivity.class) {
            ApptentiveEventTracker.trackAppOpen(activity);
        }
    }

    public static void trackAgentSession(Activity activity) {
        ApptentiveEventTracker.trackAgentSession(activity);
    }

    public static void trackApptentiveCloseHDP(HomeInfo mHome, Activity activity) {
        // Only FOR_SALE, RENTAL and ZESTIMATE produce an Apptentive close event, with ZESTIMATE
        // going to the NFS tracker. Statuses are compared with ==, so a null home, a null status
        // or any other status reports nothing and throws nothing.
        if (mHome != null && mHome.getSaleStatus() == SaleStatus.FOR_SALE) {
            ApptentiveEventTracker.trackClosedHDPForSale(activity);
        }
        else if (mHome != null && mHome.getSaleStatus() == SaleStatus.RENTAL) {
            ApptentiveEventTracker.trackClosedHDPForRent(activity);
        }
        else if (mHome != null && mHome.getSaleStatus() == SaleStatus.ZESTIMATE) {
            ApptentiveEventTracker.trackClosedHDPNFS(activity);
        }
    }

    public static void trackViewedBDP(Activity activity, BuildingInfo mBuilding) {
        // The building view passes null as the home argument to FacebookEventLogger, with the
        // building as the second.
        ApptentiveEventTracker.trackViewedBDP(activity);
        UrbanAirshipTracker.trackViewedBdp();
        FacebookEventLogger.trackViewedDetailsPage(null, mBuilding);
    }

    public static void trackViewedHDPForRent(Activity activity) {
        // The debug log line comes before the four reports; the for-rent and for-sale view
        // handlers differ only in the tracker methods they call.
        ZLog.debug("Apptentive, Facebook, Urban Airship 'for rent' HDP view event");
        ApptentiveEventTracker.trackViewedHDPForRent(activity);
        UrbanAirshipClient.addViewedForRentHDPTag();
        UrbanAirshipTracker.trackViewedHdpForRent();
        FacebookEventLogger.trackForRentHDPView();
    }

    public static void trackViewedHDPForSale(Activity activity) {
        ZLog.debug("Apptentive, Facebook, Urban Airship 'for sale' HDP view event");
        ApptentiveEventTracker.trackViewedHDPForSale(activity);
        UrbanAirshipClient.addViewedForSaleHDPTag();
        UrbanAirshipTracker.trackViewedHdpForSale();
        FacebookEventLogger.trackForSaleHDPView();
    }

    public static void trackViewedHDPFSBO(Activity activity) {
        // The FSBO view sends no Facebook event, unlike the for-sale and for-rent view handlers.
        ApptentiveEventTracker.trackViewedHDPFSBO(activity);
        UrbanAirshipClient.addViewedFSBOHDPTag();
        UrbanAirshipTracker.trackViewedFSBOHdp();
    }

    public static void trackViewedHDPNFS(Activity activity, HomeInfo mHome) {
        // The not-for-sale view sends the Apptentive event, the UrbanAirship tag and the
        // UrbanAirship event only.
        ApptentiveEventTracker.trackViewedHDPNFS(activity);
        UrbanAirshipClient.addViewedNotForSaleHDPTag();
        UrbanAirshipTracker.trackViewedHdpNfs();
    }

    public static void trackViewedHDP(Activity activity, HomeInfo mHome, BuildingInfo mBuilding) {
        // The generic HDP view sends UrbanAirship and Facebook reports only; Apptentive events
        // come from the status-specific handlers.
        UrbanAirshipTracker.trackViewedHdp();
        FacebookEventLogger.trackViewedDetailsPage(mHome , mBuilding);
    }

    public static void trackViewedHDPRecentlySold(Activity activity) {
        // Recently sold view: Apptentive, then the UrbanAirship tag and event, the same shape as
        // the FSBO handler.
        ApptentiveEventTracker.trackViewedHDPRecentlySold(activity);
        UrbanAirshipClient.addViewedRecentlySoldHDPTag();
        UrbanAirshipTracker.trackViewedRecentlySoldHDP();
    }

    public static void trackViewedYourHome(Activity activity) {
        // These wrappers forward to ApptentiveEventTracker, so callers can use this one class for
        // every tracker.
        ApptentiveEventTracker.trackViewedYourHome(activity);
    }

    public static void trackDualSearch(Activity activity) {
        ApptentiveEventTracker.trackDualSearch(activity);
    }

    public static void trackForSaleSearch(Activity activity) {
        ApptentiveEventTracker.trackForSaleSearch(activity);
    }

    public static void trackForRentSearch(Activity activity) {
        ApptentiveEventTracker.trackForRentSearch(activity);
    }

    public static void trackFirstOpen(Activity activity) {
        ApptentiveEventTracker.trackFirstOpen(activity);
    }

    // ##########################################################################################
    // END Apptentive Event Tracking Calls
    // ##########################################################################################

    // Claim Home Upsell - CHU
    public static void trackClaimHomeUpsellPageView() {
        // Claim Home upsell paths nest under /YourHome/ClaimHome, adding /Search or
        // /FindByLocation and then /Results.
        trackPageView("/YourHome/ClaimHome");
    }

    public static void trackClaimHomeUpsellFindByLocPageView() {
        trackPageView("/YourHome/ClaimHome/FindByLocation");
    }

    public static void trackClaimHomeUpsellSearchPageView() {
        trackPageView("/YourHome/ClaimHome/Search");
    }

    public static void trackClaimHomeUpsellSearchResultsPageView() {
        trackPageView("/YourHome/ClaimHome/Search/Results");
    }

    public static void trackClaimHomeUpsellFindByLocResultsPageView() {
        trackPageView("/YourHome/ClaimHome/FindByLocation/Results");
    }

    public static void trackYourHomeUseLocationButtonClickEvent() {
        // Find Home buttons share one pair and differ by label.
        trackEvent("Your Home", "Find Home", "Use Location");
    }

    public static void trackYourHomeSearchButtonClickEvent() {
        trackEvent("Your Home", "Find Home", "Search");
    }

    public static void trackYourHomeSearchAgainButtonClickEvent() {
        trackEvent("Your Home", "Find Home", "Search Again");
    }

    public static void trackYourHomeClaimButtonClickEvent() {
        trackEvent("Your Home", "Claim button", null);
    }

    public static void trackPriceThisHomeEvent() {
        // Sends only UrbanAirship reports, the tag first and then the event.
        UrbanAirshipClient.addChooseCompsHDPTag();
        UrbanAirshipTracker.trackChooseCompsHDP();
    }

    public static void trackHomeFactsChangeEvent() {
        // Same tag-then-event UrbanAirship pair as trackPriceThisHomeEvent.
        UrbanAirshipClient.addEditedHomeFactsTag();
        UrbanAirshipTracker.trackEditedHomeFacts();
    }

    public static void trackClaimedFSHome(Activity activity) {
        // Claiming sends Apptentive, then the UrbanAirship tag and event; the for-sale and
        // not-for-sale variants differ only in the methods called.
        ApptentiveEventTracker.trackClaimedFSHome(activity);
        UrbanAirshipClient.addClaimedForSaleTag();
        UrbanAirshipTracker.trackClaimedForSale();
    }

    public static void trackDeleteClaimedFSHome(Activity activity) {
    }

    public static void trackClaimedNFSHome(Activity activity) {
        ApptentiveEventTracker.trackClaimedNFSHome(activity);
        UrbanAirshipClient.addClaimedNotForSaleTag();
        UrbanAirshipTracker.trackClaimedNotForSale();
    }

    public static void trackDeleteClaimedNFSHome(Activity activity) {
    }

    public static void trackClaimedHome() {
        // Takes no activity and sends no Apptentive event, only the UrbanAirship tag and event.
        UrbanAirshipClient.addClaimedHomeTag();
        UrbanAirshipTracker.trackClaimedHome();
    }

    public static void trackDeleteClaimedHome() {
    }

    // Commute Filters
    public static void trackUserInteractionWithCommuteIconOnAList(String analyticsLabel) {
        // List and map commute icon events differ only in the first string.
        trackEvent("List", "Commute Icon", analyticsLabel);
    }

    public static void trackUserInteractionWithCommuteIconOnMap(String analyticsLabel) {
        trackEvent("Map", "Commute Icon", analyticsLabel);
    }

    // Commute Filters
    public static void trackCommuteToggleOn(String analyticsLabel) {
        // Commute toggles and arrows each use their own second string under Filter, with the
        // caller's label.
        trackEvent("Filter", "Include Commute", analyticsLabel);
    }

    // Commute Filters
    public static void trackCommuteToggleOff(String analyticsLabel) {
        trackEvent("Filter", "Exclude Commute", analyticsLabel);
    }

    // Commute Filters
    public static void trackCommuteArrowOn(String analyticsLabel) {
        trackEvent("Filter", "Open Commute", analyticsLabel);
    }

    // Commute Filters
    public static void trackCommuteArrowOff(String analyticsLabel) {
        trackEvent("Filter", "Close Commute", analyticsLabel);
    }

    // Commute Filters
    public static void trackCommuteChangeTravelTime(String analyticsLabel) {
        trackEvent("Filter", "Travel Time", analyticsLabel);
    }

    // Commute Filters
    public static void trackCommuteChangeDestination(String analyticsLabel) {
        trackEvent("Filter", "Update destination", analyticsLabel);
    }

    // Commute Filters
    public static void trackCommuteCurrentLocationAsDestination() {
        // Delegates with the fixed label Current Location, so it is sent as an Update destination
        // event.
        trackCommuteChangeDestination("Current Location");
    }

    // Collections
    public static void trackCollectionPlacementClick(String currentPage, String analyticsLabel) {
        // Placement and position clicks take the current page as the second string; placement uses
        // List and position uses Collections as the first.
        trackEvent("List", currentPage, analyticsLabel);
    }

    public static void trackCollectionPositionClick(String currentPage, String analyticsLabel) {
        trackEvent("Collections", currentPage, analyticsLabel);
    }

    public static void trackCollectionsViewed(String analyticsLabel) {
        trackEvent("Search", "Collection View", analyticsLabel);
    }

    public static void enableApptentive() {
        // The tracker is enabled before the preference is written; isApptentiveEnabled reads that
        // preference later.
        ApptentiveEventTracker.enableApptentive();
        setApptentivePrefKey(true);
    }

    private static void setApptentivePrefKey(boolean value) {
        // Stores the flag under the pref_key_enable_apptentive resource key, the same key
        // isApptentiveEnabled reads.
        PreferenceUtil.setBoolean(R.string.pref_key_enable_apptentive, value);
    }

    public static boolean isApptentiveEnabled() {
        // Defaults to true when no value has been stored, so Apptentive reads as enabled before
        // enable or disable has written the flag.
        return PreferenceUtil.getBoolean(R.string.pref_key_enable_apptentive, true);
    }

    public static void disableApptentive() {
        // Mirrors enableApptentive: the tracker first, then the stored false flag.
        ApptentiveEventTracker.disableApptentive();
        setApptentivePrefKey(false);
    }


    // Geofence Analytics

    public static void trackNewConstructionGeofenceExit(String label, String analyticsLabel) {
        // Exit and enter make identical calls, so the caller's label in the second position is the
        // only thing that tells them apart.
        trackEvent("Geofenced Community", label, analyticsLabel);
    }

    public static void trackNewConstructionGeofenceEnter(String label, String analyticsLabel) {
        trackEvent("Geofenced Community", label, analyticsLabel);
    }
    
    // Renter Profiles
    public static void trackRenterProfileField(String field) {
        // Renter profile events share the Renter Profile first string; the field name, or the exit
        // source below, is the label.
        trackEvent("Renter Profile", "Form Fields", field);
    }

    public static void trackViewExistingRenterProfile() {
        trackEvent("Renter Profile", "View", null);
    }

    public static void trackCreateRenterProfile() {
        trackEvent("Renter Profile", "Create", null);
    }

    public static void trackExitRenterProfile(String source) {
        trackEvent("Renter Profile", "Exit", source);
    }

    public static void trackSuccessDonutPage() {
        trackEvent("Renter Profile", "Success Page", null);
    }

    // Maphole
    public static void trackExitMaphole() {
        // Map hole events reuse the Homes/HDP Map pair of trackHDPMapholeClick and differ only by
        // label.
        trackEvent("Homes", "HDP Map", "Back click");
    }

    public static void trackMapHolePan() {
        trackEvent("Homes", "HDP Map", "Pan");
    }

    public static void trackMapHoleEnterLotLines() {
        trackEvent("Homes", "HDP Map", "Enter Lot Lines");
    }

    public static void trackMapHoleEnterSatellite() {
        trackEvent("Homes", "HDP Map", "Satellite");
    }

    public static void trackMapHoleOpenFilter() {
        trackEvent("Homes", "HDP Map", "Open Filter");
    }

    public static void trackMapHoleFilterChange() {
        trackEvent("Homes", "HDP Map", "Filter");
    }

    public static void trackMapHoleDismissFilter() {
        trackEvent("Homes", "HDP Map", "Dismiss Amenities");
    }

    public static void trackIndividualAmenityClick() {
        trackEvent("Homes", "HDP Map", "Individual Amenity");
    }

    // Photo Grid Page
    public static void trackScreenViewPhotoGrid() {
        // The photo grid page view and its viewed-photos event use the same /homedetails/PhotoGrid
        // path; that event sends no count, unlike the fullscreen one.
        trackPageView("/homedetails/PhotoGrid");
    }

    public static void trackViewedPhotoGridPhotos() {
        trackEvent("HomeDetails", "Viewed photos", "/homedetails/PhotoGrid");
    }

    public static void trackPhotoGridToggleOpen() {
        // Open and Close are the two labels of the grid toggle event.
        trackEvent("Photo Gallery", "Photo Grid Toggle", "Open");
    }

    public static void trackPhotoGridToggleClose() {
        trackEvent("Photo Gallery", "Photo Grid Toggle", "Close");
    }

    public static void trackModalClaimHomeUpsellShown() {
        // The modal upsell reports Shown, Closed and Claim as labels of one pair.
        trackEvent("Your Home", "Modal Upsell", "Shown");
    }

    public static void trackModalClaimHomeUpsellClosed() {
        trackEvent("Your Home", "Modal Upsell", "Closed");
    }

    public static void trackModalClaimHomeUpsellClaim() {
        trackEvent("Your Home", "Modal Upsell", "Claim");
    }

    public static void trackVideoUploadFailed(String reason) {
        // The failure reason from the caller becomes the label.
        trackEvent("Video Capture", "Video Upload Error", reason);
    }

    public static void trackSuppressedNotification(String notificationType) {
        // The notification type from the caller becomes the label.
        trackEvent("Notifications", "Suppress", notificationType);
    }

    public static void trackSavedHomeMutedNotification() {
        trackEvent("Notifications", "Mute", "Instant Saved Homes");
    }

    public static void trackSavedHomeNotificationSent() {
        trackEvent("Notifications", "Sent", "Instant Saved Homes");
    }

    public static void trackInstantOffer(String action, long value) {
        // The long value fills the fourth argument, the numeric slot the photo counts use.
        trackEvent("Homes", "Instant Offer Upsell", action, value);
    }

    public static void trackPushRegistrationToggle(String action, int value) {
        // The int value fills the fourth argument, as with the photo counts.
        trackEvent("push_registration", "user_toggle", action, value);
    }

    /**
     * Protected, so only subclasses and this package can construct it; all eight arguments to the
     * ZillowAnalytics constructor are null, and every method here is static, so no instance is
     * needed to track events.
     */
    protected RealEstateAnalytics() {
        super(null, null, null, null, null, null, null, null);
    }
}
