/*
 * Keeps a process-wide table of A/B trials, each bound to one ABTestInfo object, and saves their
 * assigned treatments and override flags in a private app file. A static initializer registers
 * each active trial twice, under its enum constant and under its name() string. Enum lookups from
 * app code and string lookups from server data, the saved file and change requests therefore reach
 * the same object. The first getInstance(Context) call builds the singleton, and the constructor
 * reads the saved JSON array back into those shared objects before the instance is returned.
 * processServerABInfo and processChangeRequests then update the objects and rewrite the whole
 * file, but only when some value actually changed. The query methods, including the ad and
 * home-recommendation helpers, only read the shared objects and never touch disk.
 */
package com.galvedex.android.util;

import android.content.Context;

import com.zg.android.monitoring.ZGTelemetry;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A/B test manager. Manages active A/B test trials and a set of ABTestInfo
 * objects as well as persisting these values across the app as necessary.
 */
@SuppressWarnings({"HardCodedStringLiteral"})
public class ABTestManager {

    // For each and every AB test we run, please add a line in the following enum:
    public enum ABTestTrial {
        /**
         * Trials are matched by name(): a registered trial's constant name is its key in
         * sTrialStringMappings, in the saved file and in server entries. Renaming a constant means
         * stored state and server values under the old spelling no longer reach the trial. Only
         * constants given a block in the static initializer below have an ABTestInfo at all.
         */
        AndroidTestTrial,           // for testing infrastructure itself
        AndroidLockedTestTrial,           // for testing ab test locking
        AndroidNormalPerfReporting,
        AndroidNewConstructionGeofence,
        AndroidInstantOfferForOffMarket,
        AndroidOwnerViewExpanded,
        EmailAutoSignInAndroid,
        AndroidPerimeterX,
        AndroidCSATSurvey,
        AndroidHomeRecommendations,
        AndroidRegLoginStrongPass,
        AndroidHomeRecsPushReg,
        ANDROID_ONBOARDING,
        AndroidProfileV0,
        AndroidCanadaV0,
        AndroidZGAnalyticsRentals,
        AndroidZGAnalyticsRealEstate,
        AndroidFirebasePerfMonitoring,
        AndroidContingentV2,
        AndroidZOHomeAccessVerification,
        AndroidSaveSearchUpsell,
        AndroidSavedHomesPushUpsell,
        AndroidTouringV1,
        AndroidTouringV1Toggle,
        AndroidSRPTest,
        AndroidZOZillowOwnedFilter,
        AndroidGeofence,
        AndroidZGEconsent,
        Android3DHomesTagOnMap,
        AndroidForgotPasswordApiV2,
        Android3DHomesTagOnSavedList,
        AndroidWhatsNew3DHomes,
        AndroidHomeTrackerV2Api,
        AndroidInAppCovidVT,
        ANDROID_OMHDP_ESTSALEPRICE,
        ANDROID_OMHDP_ZHDP_FRAMEWORK,
        ANDROID_FSHDP_ZHDP_FRAMEWORK,
        ANDROID_NAME_PERSONALIZATION_ONBOARDING,
        AndroidNativeOwnerView,
        AndroidOnboardingAddRentFilters,
        AndroidStrongerPassword,
        AndroidNYDOS,
        ANDROID_AGENT_AUDIENCE_TARGETING,
        ANDROID_CONNECT_WITH_AGENT_PHASE_2,
        ANDROID_UPDATES_TAB_ZGMI_CTA,
        ANDROID_UPDATES_TAB_ZHL_CTA,
        AndroidBedroomFilterChanges,
        AndroidRemoveLowDataFilters,
        AndroidHarrietOnboarding,
        AndroidClickstreamSearchImpressions,
        AndroidEncodedSavedSearchAPI,
        ANDROID_ONBOARDING_SKIP_PLACEMENT,
        AndroidNativeBDPView,
        AndroidRealUserMonitoringDatadog,
        AndroidZMANewLegalTerms,
        AndroidCdpMapDot,
        ANDROID_ZO_OFFERS_AND_CLOSINGS,
        ANDROID_DEEPLINK_PRIORITY_OVER_ONBOARDING,
        ANDROID_DATADOG_BACKGROUND_EVENTS,
        ANDROID_YOUR_HOME_UPDATE2,
        ANDROID_OMHDP_REFI_UPSELL,
        ANDROID_OMHDP_MISO_UPSELL,
        ANDROID_ZG_LINKS_ENABLED,
        AndroidSideBySide,
        AndroidSideBySideDiscovery,
        ANDROID_PSG_VIEWED_STATE,
        ANDROID_FRDefaultSort,
        ANDROID_CONSTELLATION_PR_UPDATE,
        ANDROID_CONSTELLATION_SH_UPDATE,
        android_constellation_ss_update_1,
        android_constellation_ss_update_2,
        ANDROID_NATIVE_TOUR_FORM,
        ANDROID_CONSTELLATION_CATEGORIZATION,
        ANDROID_GUIDED_SEARCH,
        ANDROID_ZGGRAPH_AUTOCOMPLETE,
        ANDROID_NO_SRPTOGGLE,
        ANDROID_ZGGRAPH_QUERY_UNDERSTANDING,
        ANDROID_HDP_TOUR_CTA_V2,
        ANDROID_PROPERTY_CARD_V2,
        ANDROID_BDP_INSTANT_TOUR_SCHEDULING,
        ANDROID_COMMUTE_FILTER_MVP,
        ANDROID_COMPOSE_UPDATES_TAB,
        ANDROID_COMPOSE_HOMES_LIST,
        ANDROID_CONNECTOR_HOMES,
        ANDROID_FILTER_HIERARCHY,
        ANDROID_CLICKSTREAM_V2,
        ANDROID_MONTHLY_COST_FILTER_MVP,
        ANDROID_PHOTO_CAROUSEL,
        ANDROID_HDP_RELEVANT_CTA,
        ANDROID_OMHDP_NATIVE_HOMEVALUE,
        ANDROID_PUBLIC_VIEW_TOGGLE,
        ANDROID_NATIVE_CONTACT_FORM,
        ANDROID_NATIVE_STANDARD_TOUR_FORM_SLICE_B_FOLLOWUP,
        ANDROID_NATIVE_IB_TOUR_FORM_SLICE_B_FOLLOWUP,
        ANDROID_SH_TOUR_CTA,
        ANDROID_CLAIM_HOME_MGR_REFACTOR_PHASE_3,
        ANDROID_FILTER_RENT_ZILLOW_APPLICATION,
        ANDROID_NATIVE_APPLICATIONS_V1,
        ANDROID_ILLUMINATE_JOURNEY_V0,
        ANDROID_HIDDEN_HOMES_PROPERTY_CARDS,
        ANDROID_BDP_SAVE,
        ANDROID_SEMANTIC_SEARCH,
        ANDROID_FSHDP_SHOWCASE,
        ANDROID_HDP_INSIGHTS_VERSION,
        ANDROID_SRP_ZILLOW_APPLICATIONS_BADGE,
        ANDROID_YOUR_ZILLOW_HOME_LOANS,
        FS_PRS_SP_MOB,
        ANDROID_BRING_RENTALS_HOME,
        ANDROID_RE_HDP_REDIRECT,
        ANDROID_NATIVE_APPLICATIONS_V2_AND_V3,
        ANDROID_RTT_CONTACT_UNIFICATION,
        ANDROID_STANDARD_TOURS_CONTACT_UNIFICATION,
        AndroidRegionAutoCompleteTwo,
        AndroidStaticMapType,
        // Trials of older app versions: their ABTestInfo classes are built but not registered below.
        Android3DHomesFilter,
        /**
         * None of these constants has a block in the static initializer, so getTreatment returns
         * null for them. Server entries and change requests under their names are skipped.
         * Saved-file entries under their names are reported to telemetry and otherwise ignored.
         */
        AndroidAdSettings,
        AndroidAllHDPsNative,
        ADS_SubmitButtonInViewAppAndroid,
        ANDROIDCLAIMHOMEUPSELL,
        AndroidClaimHomeUpsellV2,
        AndroidClaimHomeUpsellV4,
        AndroidCollapsedFilter,
        AndroidCommute,
        AndroidContingentListingsV1,
        AndroidCoshoppingUpsellsV1,
        AndroidCoshoppingV1,
        AndroidEverestAdTest,
        AndroidFacebookTrackingDARE,
        AndroidGAPerfReporting,
        AndroidHDP,
        AndroidHDPCallButton,
        AndroidHomeTrackerV1,
        AndroidKFSchools,
        AndroidListCardUpdates,
        AndroidListingColorBlueToRed,
        AndroidMediaStreamFSBADescription,
        AndroidMediaStreamFSPotentialDescription,
        AndroidMediaStreamHDP,
        AndroidModalBAL,
        AndroidNativeAdPosition,
        AndroidNativeAds,
        AndroidNativeHDP,
        AndroidNewNearbyOpenHousesAPI,
        AndroidOnboardingV3,
        AndroidOnboardingV3CopyChanges,
        AndroidPaginationList,
        MortgageMobilePreApproval,
        AndroidRelevancySort,
        AndroidRentalsApplyNowIntegration,
        AndroidRentalsCombinedFilterAptsCondos,
        AndroidRentalsVideoPlayback,
        AndroidRenterProfile,
        AndroidSavedHomeUpdates2021,
        AndroidSellHomeTab,
        AndroidThirdPartyVirtualTours,
        AndroidWowMapDotsV0,
        Android3dToursBDP,
        AndroidAutocompleteV3,
        AndroidBDP,
        AndroidCTAInPhoto,
        AndroidClickstreamLongTermFix,
        AndroidCommuteDefault,
        AndroidCurrentLocation,
        AndroidEndPhotoGalleryCTA,
        ANDROID_FILTER_55,
        ANDROID_FILTER_FORECLOSURE_PREFORECLOSURE,
        AndroidHDPDwellTime,
        AndroidHomeLookupApi,
        AndroidHomeLookupApiV3,
        AndroidIMXViewer,
        AndroidInstantOfferForSale,
        AndroidKFSchoolsV2,
        AndroidKingfisherFilters,
        MobileMortgageLongForm,
        AndroidMDS,
        AndroidMagellanAll,
        AndroidMagellanHDP,
        AndroidMagellanMap,
        AndroidMapRefactoring,
        AndroidMaphole,
        AndroidMasApiV2,
        AndroidMixedMedia,
        AndroidModalBalContactButtons,
        AndroidModalBalNewConstruction,
        ANDROID_MORE_MENU_SELLER_IMPROVEMENTS,
        AndroidMoreResults,
        AndroidMortgageCustomQuotes,
        AndroidMortgageLongForm,
        ANDROID_MULTIREGION_SEARCH,
        AndroidNewHomeRecommendationsAPI,
        AndroidNewLocationLookupApi,
        AndroidNewMapActions,
        AndroidNewRegistration,
        AndroidNotificationsOneTimeUpdate,
        AndroidNotificationsUpgradeApi,
        Android_OnboardingReprompting_2,
        AndroidOnboardingV2,
        AndroidOwnerView,
        AndroidPropertyTags,
        AndroidRegionAutoComplete,
        Android_RTBP_FSHDP,
        ANDROID_SS_IN_AUTOCOMPLETE,
        AndroidSaveInPhotoGallery,
        Android_Show_Search_Filters,
        AndroidShowSmartToggle,
        ANDROID_SRP_ZILLOW_OFFERS_BANNER,
        AndroidStreetView,
        AndroidTabNavigation,
        AndroidTagsV2,
        AndroidUpdateTabHorizontalSS,
        AndroidUpdateTabPers,
        AndroidUpdateTabPersonalizedInsights,
        AndroidUpdatesHomeRecs,
        ANDROID_UPDATES_TAB_AGENT_COSHOPPING,
        AndroidCaptureVideo,
        AndroidPlaybackVideo,
        AndroidZOActiveTour,
        AndroidZODatadogLogging,
        AndroidZOHdpBrandBoost,
        AndroidZOHomeAccess,
        AndroidZOHomeAccessPostTour,
        AndroidZOHomeAccessSafeMode,
        AndroidZOHomeAccessV2,
        AndroidZOMapDots,
        AndroidZOMapDotsZillowLogo,
        AndroidZOStartAnOffer,
        ANDROID_ZEST_OFFERS_UPSELL,
        ANDROID_ZILLOW_OFFERS_LANDING_PAGE,
        AndroidMediaStreamForSalePotential
    }

    // One flat enum serves every trial, and nothing in this class ties a constant to a particular
    // trial. The server and change-request paths compare the assigned treatment's name() with an
    // incoming string, so a constant's exact spelling, including case, is what those sources must
    // send.
    public enum ABTestTreatment {
        CONTROL_TREATMENT_ONE, // Must remain element 0 at all times
        TREATMENT_TWO,
        CONTROL_NATIVE,
        TEMPLATED,
        ON_V2,
        ON_PILOT_V1,

        CONTROL_REPORTING_OFF,
        REPORTING_ON,

        CONTROL,
        CONTROL_NEW_CONSTRUCTION_GEOFENCE_OFF,
        NEW_CONSTRUCTION_GEOFENCE_ON,

        CONTROL_OFF,
        CONTROL_REGION_AUTO_COMPLETE_API_TWO_OFF,
        ON_REGION_AUTO_COMPLETE_API_TWO,
        CONTROL_ON,

        CONTROL_INSTOFFER_OFFMARKET_OFF,
        INSTOFFER_OFFMARKET_BOTTOM_STICKY,
        INSTOFFER_OFFMARKET_SOCIAL_STICKY,
        INSTOFFER_OFFMARKET_PHOTO_GALLERY,
        INSTOFFER_OFFMARKET_TAKEOVER_BLUE,
        INSTOFFER_OFFMARKET_CASH_OFFER,
        COVID,

        CONTROL_EXPANDED_OWNER_VIEW_OFF,
        EXPANDED_OWNER_VIEW_ON,

        ON,
        CONTROL_NOTIFICATIONS_OLD,
        NOTIFICATIONS_UPGRADE,

        ON_PERIMETER_X_2,

        CONTROL_SURVEY_OFF,
        SURVEY_APP_STARTUP,
        SURVEY_FIRST_HDP_CLOSE,

        HOME_RECS_REG_ON,

        ON_THUMBNAIL,
        ON_LIST,

        ONBOARDING_ON_NO_SS,
        ONBOARDING_ON_SS,

        CONTROL_CANADAV0_OFF,
        CANADAV0_ON,

        ZG_ANALYTICS_RENTALS_ON,

        ON_TAGS_ON_LIST,
        ON_TAGS_COMBINED_LIST,

        ZG_ANALYTICS_REAL_ESTATE_ON,
        ON_MODAL_BAL,

        PERF_MONITORING_ON,

        CONTROL_CONTINGENT_V2_OFF,
        ON_CONTINGENT_V2,

        CONTROL_NO_UPSELL,
        ON_SHOW_SAVE_SEARCH_UPSELL,

        ON_SS_TOGGLE_ONLY,
        ON_SS_INLINE_ONLY,
        ON_SS_INLINE_PLUS_MODAL,
        ON_SS_ALL_ON,
        ON_DISCOVERY,
        ON_MAP_UPSELL,
        ON_TOGGLE,
        ON_GEOFENCING,

        CONTROL_3DHOMES_TAG_OFF,
        ON_3DHOMES_TAG,

        CONTROL_3DHOMES_SAVED_LIST_OFF,
        ON_3DHOMES_SAVED_LIST,

        CONTROL_FORGOT_PASSWORD_API_V2_OFF,
        ON_FORGOT_PASSWORD_API_V2,

        ON_WHATS_NEW_3D,

        CONTROL_HOME_TRACKER_V2_API_OFF,
        ON_HOME_TRACKER_V2_API,

        ON_SHOW_MESSAGING,

        NATIVE_HEADER_NATIVE_UPSELL,
        NATIVE_HEADER_WEBVIEW_UPSELL,
        ALL_WEBVIEW,

        AA_CONTROL_OFF,
        AA_OFF,

        CONTROL_NYDOS_OFF,
        ON_NYDOS,

        CONTROL_BEDROOM_FILTER_CHANGE_OFF,
        ON_BEDROOM_FILTER_CHANGE,

        ON_REMOVE_LOW_DATA_FILTERS,
        CONTROL_REMOVE_LOW_DATA_FILTERS_OFF,

        ON_PAGEVIEW_ZPIDS,

        CONTROL_BOTTOM,
        TOP_RIGHT,
        GONE,
        CONTROL_SHOW_NATIVE_BDP_OFF,
        ON_SHOW_NATIVE_BDP,

        CONTROL_OFF_RUM_DD,
        ON_DD_RUM,

        ON_ZMA_NEW_LEGAL_TERMS,

        ON_COLLECTIONS,

        CONTROL_PSG_VIEWED_STATE,
        ON_PSG_VIEWED_STATE,
        TOUR_BUTTON_LEFT,
        TAKE_TOUR_NO_CALL,
        REQUEST_TOUR_NO_CALL,

        ON_CDP_CARDS,
        CONTROL_CDP_CARDS,
        ON_CDP_CARDS_NEW_DOTS,
        ON_ESTSALEPRICE,

        ON_CATEGORIZATION,
        ON_CATEGORIZATION_RECOMMENDATION,

        ON_A,
        ON_B,
        NO_TOGGLE,

        CONTROL_ZGGRAPH_QUERY_UNDERSTANDING,
        ON_ZGGRAPH_QUERY_UNDERSTANDING,

        TOUR_CTA_LEFT,
        TOUR_CTA_RIGHT,
        EMBEDDED_TOUR_CTA_LEFT,
        EMBEDDED_TOUR_CTA_RIGHT,

        CONTROL_PROPERTY_CARD_V2,
        ON_PROPERTY_CARD_V2,

        CONTROL_ANDROID_BDP_INSTANT_TOUR_SCHEDULING_OFF,
        ON_ANDROID_BDP_INSTANT_TOUR_SCHEDULING,

        CONTROL_PHOTO_CAROUSEL,
        ON_PHOTO_CAROUSEL,

        // SPC2 Begin
        RELEVANT_PREQUALIFIED_1,
        RELEVANT_PREQUALIFIED_2,
        RELEVANT_TOUR_1,
        RELEVANT_TOUR_2,
        RELEVANT_CONTACT_AGENT_1,
        RELEVANT_CONTACT_AGENT_2,
        // SPC2 End
        ON_M1,
        ON_M2,

        ZBO_ELIGIBLE,

        NATIVE_FORM,
        VARIANT_A,
        VARIANT_B,
        SH_TOUR_CTA,

        CONTROL_FILTER_RENT_ZILLOW_APPLICATION_OFF,
        ON_FILTER_RENT_ZILLOW_APPLICATION,

        CONTROL_NATIVE_APPLICATIONS_V1_OFF,
        ON_NATIVE_APPLICATIONS_V1,

        CONTROL_HIDDEN_HOMES_PROPERTY_CARDS,
        ON_HIDDEN_HOMES_PROPERTY_CARDS,

        CONTROL_BDP_SAVE_OFF,
        ON_BDP_SAVE,

        VERSION_2,
        VERSION_3,
        VERSION_4,

        FS_SP_RECS_ON,

        CONTROL_SRP_ZILLOW_APPLICATIONS_BADGE_OFF,
        ON_SRP_ZILLOW_APPLICATIONS_BADGE,

        CONTROL_BRING_RENTALS_HOME_OFF,
        ON_BRING_RENTALS_HOME,

        ON_ANDROID_RE_HDP_REDIRECT,
        CONTROL_ANDROID_RE_HDP_REDIRECT_OFF,

        CONTROL_NATIVE_APPLICATIONS_V2_AND_V3_OFF,
        ON_NATIVE_APPLICATIONS_V2_AND_V3,

        CONTROL_MAPTYPE_BING,
        MAPTYPE_GOOGLE,
        MAPTYPE_NONE,

        // Treatments of older app versions' trials (see ABTestTrial).
        CONTROL_3D_HOMES_FILTER_OFF,
        ON_3D_HOMES_FILTER,
        CONTROL_ALL_ADS_OFF,
        ONLY_HDP_ADS_OFF,
        ONLY_HDP_ADS_ON,
        ONLY_LIST_ADS_OFF,
        ONLY_LIST_ADS_ON,
        ONLY_MAP_ADS_OFF,
        ONLY_MAP_ADS_ON,
        ALL_ADS_ON,
        CONTROL_ONLY_FS_NATIVE,
        ON_ALL_HDPS_NATIVE,
        CONTROL_ALIGN_TOP,
        ON_ALIGN_BOTTOM,
        UPSELL_ON,
        CONTROL_CLAIM_HOME_UPSELL_V2_OFF,
        UPSELL_V2_ON_1A,
        UPSELL_V2_ON_1B,
        UPSELL_V2_ON_1C,
        UPSELL_V2_ON_2A,
        UPSELL_V2_ON_2B,
        UPSELL_V2_ON_3A,
        UPSELL_V2_ON_3B,
        CONTROL_2B,
        UPSELL_V4_GRAPHIC,
        UPSELL_V4_HOMEVALUE,
        CONTROL_COLLAPSED_FILTER,
        ON_COLLAPSED_FILTER,
        CONTROL_COMMUTE_OFF,
        COMMUTE_ON,
        UPSELLS_ON,
        COSHOPPING_ON,
        CONTROL_EVEREST_ADS_OFF,
        EVEREST_ADS_ON,
        DARE_TRACKING,
        CONTROL_NO_CALL_BUTTON,
        ON_SHOW_CALL_BUTTON,
        CONTROL_KINGFISHER_SCHOOLS_OFF,
        ON_KINGFISHER_SCHOOLS,
        CONTROL_UPDATED_CARD_OFF,
        ON_UPDATED_CARD,
        ON_UPDATED_WOW_CARD,
        CONTROL_BLUE_STILL_ON,
        ON_NO_BLUE,
        CONTROL_MEDIA_STREAM_FSBA_DESCRIPTION_OFF,
        MEDIA_STREAM_FSBA_DESCRIPTION_ON,
        CONTROL_MEDIA_STREAM_FS_POTENTIAL_DESCRIPTION_OFF,
        MEDIA_STREAM_FS_POTENTIAL_DESCRIPTION_ON,
        CONTROL_MEDIA_STREAM_HDP_OFF,
        MEDIA_STREAM_HDP_ON,
        CONTROL_NATIVEADS_BELOW_SECOND,
        NATIVEADS_BELOW_THIRD,
        NATIVEADS_BELOW_FOURTH,
        NATIVEADS_BELOW_SIXTH,
        CONTROL_NATIVEADS_OFF,
        NATIVEADS_ON,
        CONTROL_TEMPLATED_HDP,
        ON_NATIVE_HDP,
        ON_PHASE1_REFRESH,
        COPY_CHANGES_ON,
        CONTROL_PAGINATION_LIST_OFF,
        PAGINATION_LIST_ON,
        PreApprovalMobile_On_Control,
        PreApprovalMobile_Off,
        CONTROL_RELEVANCY_OFF,
        RELEVANCY_ON,
        CONTROL_APPLY_NOW_OFF,
        ON_APPLY_NOW,
        CONTROL_ANDROID_RENTALS_COMBINED_FILTER_APTS_CONDOS,
        AA_ANDROID_RENTALS_COMBINED_FILTER_APTS_CONDOS,
        ON_ANDROID_RENTALS_COMBINED_FILTER_APTS_CONDOS,
        CONTROL_PLAYBACK_OFF,
        PLAYBACK_ON,
        CONTROL_PROFILE_OFF,
        PROFILE_ON,
        SELL_TAB_ON,
        CONTROL_PILLS_ONLY,
        ON_WOW_DOTS_WITH_GRS,
        ON_HRS_ONLY,
        ON_WOW_DOTS_WITH_HRS,
        CONTROL_ANDROID_BDP_3D_TOUR_OFF,
        ON_ANDROID_BDP_3D_TOUR,
        CONTROL_ANDROID_AUTOCOMPLETE_V3,
        ON_ANDROID_AUTOCOMPLETE_V3,
        ON_SHOW_CTA_IN_PHOTO,
        CONTROL_CLICK_STREAM_LONG_TERM_FIX,
        CLICK_STREAM_LONG_TERM_FIX_ON,
        CONTROL_COMMUTE_DEFAULT_OFF,
        COMMUTE_DEFAULT_ON,
        COMMUTE_ON_DEFAULT_OFF,
        SEARCH_BOX_LOCATION_OFF,
        END_PHOTO_GALLERY_CTA,
        ON_FILTER_55,
        ON_FILTER_55_NEW_BADGE,
        ON_FILTER_BY_DEFAULT,
        CONTROL_HOME_LOOKUP_API_OFF,
        ON_HOME_LOOKUP_API,
        CONTROL_HOMELOOKUP_API_V3,
        ON_HOMELOOKUP_API_V3,
        CONTROL_INSTOFFER_FS_OFF,
        INSTOFFER_FS_BOTTOM_STICKY,
        INSTOFFER_FS_PHOTO_GALLERY,
        CONTROL_KINGFISHER_SCHOOLS_V2_OFF,
        ON_KINGFISHER_SCHOOLS_V2,
        CONTROL_KINGFISHER_FILTERS_OFF,
        KINGFISHER_FILTERS_ON,
        CONTROL_LongForm_ON,
        LongForm_OFF,
        CONTROL_MOBILE_DEVICE_SERVICE_OFF,
        ON_MOBILE_DEVICE_SERVICE,
        CONTROL_MAGELLAN_ALL_OFF,
        MAGELLAN_ALL_ON,
        CONTROL_MAGELLAN_OFF,
        MAGELLAN_HDP_ON,
        CONTROL_MAGELLAN_MAP_OFF,
        MAGELLAN_MAP_ON,
        CONTROL_MAP_REFACTORING_OFF,
        ON_MAP_REFACTORING,
        CONTROL_MAPHOLE_OFF,
        MAPHOLE_ON,
        ON_MAS_API_V2,
        CONTROL_MAS_API_V2_OFF,
        NEW_CONSTRUCTION_MODAL_BAL_ON,
        CONTROL_75,
        TEST_ON_150,
        ON_WEBVIEW,
        CONTROL_ANDROID_NEW_LOCAION_LOOKUP_API_OFF,
        ON_ANDROID_NEW_LOCAION_LOOKUP_API,
        CONTROL_NEW_MAP_ACTIONS_OFF,
        ON_SATELLITE,
        ON_NEW_SAVE_DRAW,
        CONTROL_OLD_REGISTRATION,
        NEW_REGISTRATION,
        CONTROL_ONETIMEUPDATE_OFF,
        ONETIMEUPDATE_ON,
        ONBOARDINGREPROMPTING_2_CONTROL_OFF,
        ONBOARDINGREPROMPTING_2_ON,
        ONBOARDING_ON_BUYING_AND_SELLING,
        ONBOARDING_ON_HOME_TYPE,
        CONTROL_NO_OWNER_VIEW,
        ON_OWNER_VIEW,
        PROPERTY_TAGS_ON,
        CONTROL_NEW_REGION_AUTO_COMPLETE_API_OFF,
        ON_NEW_REGION_AUTO_COMPLETE_API,
        SAVE_IN_PHOTO_GALLERY,
        CONTROL_SHOW_SEARCH_FILTERS,
        ON_SHOW_SEARCH_FILTERS,
        CONTROL_SHOW_SMART_TOGGLE_OFF,
        ON_SHOW_SMART_TOGGLE,
        CONTROL_STREETVIEW_OFF,
        STREETVIEW_ON,
        ON_TAB_NAVIGATION,
        CONTROL_DRAWER,
        CONTROL_NO_CAPTURE,
        CAPTURE,
        CONTROL_NOT_SUPPORTED,
        SUPPORTED,
        ANDROID_ZO_HOME_ACCESS_VERSION_2_CONTROL_OFF,
        ANDROID_ZO_HOME_ACCESS_VERSION_2_ON,
        CONTROL_ZO_MAP_DOTS_OFF,
        ON_ZO_MAP_DOTS,
        ON_MEDIA_STREAM_FOR_SALE_POTENTIAL
    }

    // Set by the first getInstance(Context) call and never cleared afterwards. getInstance()
    // without a context returns it as it is, which is null until that first call has run.
    private static ABTestManager sSingletonInstance = null;

    // Used at construction to open the saved state, and again on every write to reopen the file.
    // writeStateToDisk prefers it over mTestFilePath whenever it is non-null.
    private final Context mContext;
    // Fallback output path, used by writeStateToDisk only when mContext is null. The constructor
    // here sets it to null, so with a context every write goes through openFileOutput instead.
    private final String mTestFilePath;

    // Trial mappings
    private static HashMap<ABTestTrial, ABTestInfo> sTrialMappings = new HashMap<ABTestTrial, ABTestInfo>();
    // Holds the same ABTestInfo objects as sTrialMappings, keyed by the enum constant's name()
    // string. Every lookup driven by external text goes through this map: server entries, the
    // saved file, change requests and the ad helpers. Both maps are static and are filled in the
    // static initializer below, before any instance exists, so the state they hold is shared by
    // the whole process rather than owned by the singleton.
    private static HashMap<String, ABTestInfo> sTrialStringMappings = new HashMap<String, ABTestInfo>();
    // Holds trial names whose server assignments processServerABInfo skips. A name in this set
    // keeps its local treatment even when the server sends a different one. Change requests and
    // the saved-file reader do not consult this set.
    private static HashSet<String> sSuppressedTrialNames = new HashSet<String>();

    static {
        // Each trial type needs to be set up here...

        {
            // Each block builds one ABTestInfo and stores that single instance under both the enum
            // key and its name(). A treatment set through a string lookup, by the server, the file
            // or a change request, is then exactly what getTreatment later reports for the enum. A
            // trial left out of this initializer gets null from getTreatment, and its entries from
            // every external source are dropped.
            ABTestInfo info = new ABTestInfo_AndroidTestTrial();
            sTrialMappings.put(ABTestTrial.AndroidTestTrial, info);
            sTrialStringMappings.put(ABTestTrial.AndroidTestTrial.name(), info);
        }

        {
            ABTestInfo info = new ABTestInfo_AndroidLockedTestTrial();
            sTrialMappings.put(ABTestTrial.AndroidLockedTestTrial, info);
            sTrialStringMappings.put(ABTestTrial.AndroidLockedTestTrial.name(), info);
        }

        {
            ABTestInfo info = new ABTestInfo_AndroidNormalPerfReporting();
            sTrialMappings.put(ABTestTrial.AndroidNormalPerfReporting, info);
            sTrialStringMappings.put(ABTestTrial.AndroidNormalPerfReporting.name(), info);
        }

        {
            ABTestInfo info = new ABTestInfo_AndroidNewConstructionGeofence();
            sTrialMappings.put(ABTestTrial.AndroidNewConstructionGeofence, info);
            sTrialStringMappings.put(ABTestTrial.AndroidNewConstructionGeofence.name(), info);
        }

        {
            ABTestInfo info = new ABTestInfo_AndroidInstantOfferForOffMarket();
            sTrialMappings.put(ABTestTrial.AndroidInstantOfferForOffMarket, info);
            sTrialStringMappings.put(ABTestTrial.AndroidInstantOfferForOffMarket.name(), info);
        }

        {
            ABTestInfo info = new ABTestInfo_ExpandedOwnerView();
            // The class name differs from the trial constant in this block. Only the constant
            // passed to put decides which trial the object answers for, under both keys.
            sTrialMappings.put(ABTestTrial.AndroidOwnerViewExpanded, info);
            sTrialStringMappings.put(ABTestTrial.AndroidOwnerViewExpanded.name(), info);
        }

        {
            ABTestInfo info = new ABTestInfo_EmailAutoSignInAndroid();
            sTrialMappings.put(ABTestTrial.EmailAutoSignInAndroid, info);
            sTrialStringMappings.put(ABTestTrial.EmailAutoSignInAndroid.name(), info);
        }

        {
            ABTestInfo info = new ABTestInfo_AndroidPerimeterX();
            sTrialMappings.put(ABTestTrial.AndroidPerimeterX, info);
            sTrialStringMappings.put(ABTestTrial.AndroidPerimeterX.name(), info);
        }

        {
            ABTestInfo info = new ABTestInfo_AndroidCSATSurvey();
            sTrialMappings.put(ABTestTrial.AndroidCSATSurvey, info);
            sTrialStringMappings.put(ABTestTrial.AndroidCSATSurvey.name(), info);
        }

        {
            ABTestInfo info = new ABTestInfo_AndroidZGAnalyticsRentals();
            sTrialMappings.put(ABTestTrial.AndroidZGAnalyticsRentals, info);
            sTrialStringMappings.put(ABTestTrial.AndroidZGAnalyticsRentals.name(), info);
        }

        {
            ABTestInfo info = new ABTestInfo_AndroidZGAnalyticsRealEstate();
            sTrialMappings.put(ABTestTrial.AndroidZGAnalyticsRealEstate, info);
            sTrialStringMappings.put(ABTestTrial.AndroidZGAnalyticsRealEstate.name(), info);
        }

        {
            ABTestInfo info = new ABTestInfo_AndroidHomeRecommendations();
            sTrialMappings.put(ABTestTrial.AndroidHomeRecommendations, info);
            sTrialStringMappings.put(ABTestTrial.AndroidHomeRecommendations.name(), info);
        }

        {
            ABTestInfo info = new ABTestInfo_AndroidRegLoginStrongPass();
            sTrialMappings.put(ABTestTrial.AndroidRegLoginStrongPass, info);
            sTrialStringMappings.put(ABTestTrial.AndroidRegLoginStrongPass.name(), info);
        }

        {
            ABTestInfo info = new ABTestInfo_AndroidHomeRecommendationPushReg();
            // useHomeRecommendationRegistration reads this trial through its enum key, so this
            // registration is what lets that helper ever return true.
            sTrialMappings.put(ABTestTrial.AndroidHomeRecsPushReg, info);
            sTrialStringMappings.put(ABTestTrial.AndroidHomeRecsPushReg.name(), info);
        }

        {
            ABTestInfo info = new ABTestInfo_AndroidOnboarding();
            sTrialMappings.put(ABTestTrial.ANDROID_ONBOARDING, info);
            sTrialStringMappings.put(ABTestTrial.ANDROID_ONBOARDING.name(), info);
        }

        {
            ABTestInfo info = new ABTestInfo_AndroidProfileV0();
            sTrialMappings.put(ABTestTrial.AndroidProfileV0, info);
            sTrialStringMappings.put(ABTestTrial.AndroidProfileV0.name(), info);
        }

        {
            ABTestInfo info = new ABTestInfo_AndroidCanadaV0();
            sTrialMappings.put(ABTestTrial.AndroidCanadaV0, info);
            sTrialStringMappings.put(ABTestTrial.AndroidCanadaV0.name(), info);
        }

        {
            ABTestInfo info = new ABTestInfo_AndroidFirebasePerfMonitoring();
            sTrialMappings.put(ABTestTrial.AndroidFirebasePerfMonitoring, info);
            sTrialStringMappings.put(ABTestTrial.AndroidFirebasePerfMonitoring.name(), info);
        }

        {
            ABTestInfo info = new ABTestInfo_AndroidContingentV2();
            sTrialMappings.put(ABTestTrial.AndroidContingentV2, info);
            sTrialStringMappings.put(ABTestTrial.AndroidContingentV2.name(), info);
        }

        {
            ABTestInfo info = new ABTestInfo_AndroidZOHomeAccessVerification();
            sTrialMappings.put(ABTestTrial.AndroidZOHomeAccessVerification, info);
            sTrialStringMappings.put(ABTestTrial.AndroidZOHomeAccessVerification.name(), info);
        }

        {
            ABTestInfo info = new ABTestInfo_AndroidSaveSearchUpsell();
            sTrialMappings.put(ABTestTrial.AndroidSaveSearchUpsell, info);
            sTrialStringMappings.put(ABTestTrial.AndroidSaveSearchUpsell.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_AndroidSavedHomesPushUpsell();
            sTrialMappings.put(ABTestTrial.AndroidSavedHomesPushUpsell, info);
            sTrialStringMappings.put(ABTestTrial.AndroidSavedHomesPushUpsell.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_AndroidTouringV1();
            sTrialMappings.put(ABTestTrial.AndroidTouringV1, info);
            sTrialStringMappings.put(ABTestTrial.AndroidTouringV1.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_AndroidTouringV1Toggle();
            sTrialMappings.put(ABTestTrial.AndroidTouringV1Toggle, info);
            sTrialStringMappings.put(ABTestTrial.AndroidTouringV1Toggle.name(), info);
        }

        {
            ABTestInfo info = new ABTestInfo_AndroidSRPTest();
            sTrialMappings.put(ABTestTrial.AndroidSRPTest, info);
            sTrialStringMappings.put(ABTestTrial.AndroidSRPTest.name(), info);
        }

        {
            ABTestInfo info = new ABTestInfo_AndroidZOZillowOwnedFilter();
            sTrialMappings.put(ABTestTrial.AndroidZOZillowOwnedFilter, info);
            sTrialStringMappings.put(ABTestTrial.AndroidZOZillowOwnedFilter.name(), info);
        }

        {
            ABTestInfo info = new ABTestInfo_AndroidGeofence();
            sTrialMappings.put(ABTestTrial.AndroidGeofence, info);
            sTrialStringMappings.put(ABTestTrial.AndroidGeofence.name(), info);
        }

        {
            ABTestInfo info = new ABTestInfo_AndroidZGEconsent();
            sTrialMappings.put(ABTestTrial.AndroidZGEconsent, info);
            sTrialStringMappings.put(ABTestTrial.AndroidZGEconsent.name(), info);
        }

        {
            ABTestInfo info = new ABTestInfo_Android3DHomesTagOnMap();
            sTrialMappings.put(ABTestTrial.Android3DHomesTagOnMap, info);
            sTrialStringMappings.put(ABTestTrial.Android3DHomesTagOnMap.name(), info);
        }

        {
            ABTestInfo info = new ABTestInfo_Android3DHomesTagOnSavedList();
            sTrialMappings.put(ABTestTrial.Android3DHomesTagOnSavedList, info);
            sTrialStringMappings.put(ABTestTrial.Android3DHomesTagOnSavedList.name(), info);
        }

        {
            ABTestInfo info = new ABTestInfo_AndroidForgotPasswordApiV2();
            sTrialMappings.put(ABTestTrial.AndroidForgotPasswordApiV2, info);
            sTrialStringMappings.put(ABTestTrial.AndroidForgotPasswordApiV2.name(), info);
        }

        {
            ABTestInfo info = new ABTestInfo_AndroidHomeTrackerV2Api();
            sTrialMappings.put(ABTestTrial.AndroidHomeTrackerV2Api, info);
            sTrialStringMappings.put(ABTestTrial.AndroidHomeTrackerV2Api.name(), info);
        }

        {
            ABTestInfo info = new ABTestInfo_AndroidWhatsNew3DHomes();
            sTrialMappings.put(ABTestTrial.AndroidWhatsNew3DHomes, info);
            sTrialStringMappings.put(ABTestTrial.AndroidWhatsNew3DHomes.name(), info);
        }

        {
            ABTestInfo info = new ABTestInfo_AndroidInAppCovidVT();
            sTrialMappings.put(ABTestTrial.AndroidInAppCovidVT, info);
            sTrialStringMappings.put(ABTestTrial.AndroidInAppCovidVT.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_AndroidOmhdpEstSalePrice();
            sTrialMappings.put(ABTestTrial.ANDROID_OMHDP_ESTSALEPRICE, info);
            sTrialStringMappings.put(ABTestTrial.ANDROID_OMHDP_ESTSALEPRICE.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_AndroidNamePersonalizationOnboarding();
            sTrialMappings.put(ABTestTrial.ANDROID_NAME_PERSONALIZATION_ONBOARDING, info);
            sTrialStringMappings.put(ABTestTrial.ANDROID_NAME_PERSONALIZATION_ONBOARDING.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_AndroidNativeOwnerView();
            sTrialMappings.put(ABTestTrial.AndroidNativeOwnerView, info);
            sTrialStringMappings.put(ABTestTrial.AndroidNativeOwnerView.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_AndroidOnboardingAddRentFilters();
            sTrialMappings.put(ABTestTrial.AndroidOnboardingAddRentFilters, info);
            sTrialStringMappings.put(ABTestTrial.AndroidOnboardingAddRentFilters.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_AndroidHarrietOnboarding();
            sTrialMappings.put(ABTestTrial.AndroidHarrietOnboarding, info);
            sTrialStringMappings.put(ABTestTrial.AndroidHarrietOnboarding.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_AndroidStrongerPassword();
            sTrialMappings.put(ABTestTrial.AndroidStrongerPassword, info);
            sTrialStringMappings.put(ABTestTrial.AndroidStrongerPassword.name(), info);
        }

        {
            ABTestInfo info = new ABTestInfo_AndroidNYDOS();
            sTrialMappings.put(ABTestTrial.AndroidNYDOS, info);
            sTrialStringMappings.put(ABTestTrial.AndroidNYDOS.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_AndroidAgentAudienceTargeting();
            sTrialMappings.put(ABTestTrial.ANDROID_AGENT_AUDIENCE_TARGETING, info);
            sTrialStringMappings.put(ABTestTrial.ANDROID_AGENT_AUDIENCE_TARGETING.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_AndroidConnectWithAgentPhase2();
            sTrialMappings.put(ABTestTrial.ANDROID_CONNECT_WITH_AGENT_PHASE_2, info);
            sTrialStringMappings.put(ABTestTrial.ANDROID_CONNECT_WITH_AGENT_PHASE_2.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_AndroidUpdatesTabZgmiCta();
            sTrialMappings.put(ABTestTrial.ANDROID_UPDATES_TAB_ZGMI_CTA, info);
            sTrialStringMappings.put(ABTestTrial.ANDROID_UPDATES_TAB_ZGMI_CTA.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_AndroidUpdatesTabZhlCta();
            sTrialMappings.put(ABTestTrial.ANDROID_UPDATES_TAB_ZHL_CTA, info);
            sTrialStringMappings.put(ABTestTrial.ANDROID_UPDATES_TAB_ZHL_CTA.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_AndroidBedroomFilterChanges();
            sTrialMappings.put(ABTestTrial.AndroidBedroomFilterChanges, info);
            sTrialStringMappings.put(ABTestTrial.AndroidBedroomFilterChanges.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_AndroidRemoveLowDataFilters();
            sTrialMappings.put(ABTestTrial.AndroidRemoveLowDataFilters, info);
            sTrialStringMappings.put(ABTestTrial.AndroidRemoveLowDataFilters.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_AndroidClickstreamSearchImpressions();
            sTrialMappings.put(ABTestTrial.AndroidClickstreamSearchImpressions, info);
            sTrialStringMappings.put(ABTestTrial.AndroidClickstreamSearchImpressions.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_AndroidEncodedSavedSearchAPI();
            sTrialMappings.put(ABTestTrial.AndroidEncodedSavedSearchAPI, info);
            sTrialStringMappings.put(ABTestTrial.AndroidEncodedSavedSearchAPI.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_ANDROID_ONBOARDING_SKIP_PLACEMENT();
            sTrialMappings.put(ABTestTrial.ANDROID_ONBOARDING_SKIP_PLACEMENT, info);
            sTrialStringMappings.put(ABTestTrial.ANDROID_ONBOARDING_SKIP_PLACEMENT.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfoAndroidNativeBDPView();
            sTrialMappings.put(ABTestTrial.AndroidNativeBDPView, info);
            sTrialStringMappings.put(ABTestTrial.AndroidNativeBDPView.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_AndroidDDRum();
            sTrialMappings.put(ABTestTrial.AndroidRealUserMonitoringDatadog, info);
            sTrialStringMappings.put(ABTestTrial.AndroidRealUserMonitoringDatadog.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_AndroidZMANewLegalTerms();
            sTrialMappings.put(ABTestTrial.AndroidZMANewLegalTerms, info);
            sTrialStringMappings.put(ABTestTrial.AndroidZMANewLegalTerms.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_AndroidZOOffersAndClosings();
            sTrialMappings.put(ABTestTrial.ANDROID_ZO_OFFERS_AND_CLOSINGS, info);
            sTrialStringMappings.put(ABTestTrial.ANDROID_ZO_OFFERS_AND_CLOSINGS.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_AndroidDatadogBackgroundEvents();
            sTrialMappings.put(ABTestTrial.ANDROID_DATADOG_BACKGROUND_EVENTS, info);
            sTrialStringMappings.put(ABTestTrial.ANDROID_DATADOG_BACKGROUND_EVENTS.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_AndroidDeeplinkPriorityOverOnboarding();
            sTrialMappings.put(ABTestTrial.ANDROID_DEEPLINK_PRIORITY_OVER_ONBOARDING, info);
            sTrialStringMappings.put(ABTestTrial.ANDROID_DEEPLINK_PRIORITY_OVER_ONBOARDING.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_AndroidYourHomeUpdate2();
            sTrialMappings.put(ABTestTrial.ANDROID_YOUR_HOME_UPDATE2, info);
            sTrialStringMappings.put(ABTestTrial.ANDROID_YOUR_HOME_UPDATE2.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_AndroidOmhdpRefiUpsell();
            sTrialMappings.put(ABTestTrial.ANDROID_OMHDP_REFI_UPSELL, info);
            sTrialStringMappings.put(ABTestTrial.ANDROID_OMHDP_REFI_UPSELL.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_AndroidOmhdpMisoUpsell();
            sTrialMappings.put(ABTestTrial.ANDROID_OMHDP_MISO_UPSELL, info);
            sTrialStringMappings.put(ABTestTrial.ANDROID_OMHDP_MISO_UPSELL.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_AndroidZGLinksEnabled();
            sTrialMappings.put(ABTestTrial.ANDROID_ZG_LINKS_ENABLED, info);
            sTrialStringMappings.put(ABTestTrial.ANDROID_ZG_LINKS_ENABLED.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_AndroidSideBySide();
            sTrialMappings.put(ABTestTrial.AndroidSideBySide, info);
            sTrialStringMappings.put(ABTestTrial.AndroidSideBySide.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_AndroidSideBySideDiscovery();
            sTrialMappings.put(ABTestTrial.AndroidSideBySideDiscovery, info);
            sTrialStringMappings.put(ABTestTrial.AndroidSideBySideDiscovery.name(), info);
        }

        {
            ABTestInfo info = new ABTestInfo_AndroidPsgViewedState();
            sTrialMappings.put(ABTestTrial.ANDROID_PSG_VIEWED_STATE, info);
            sTrialStringMappings.put(ABTestTrial.ANDROID_PSG_VIEWED_STATE.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_AndroidRentalDefaultSort();
            sTrialMappings.put(ABTestTrial.ANDROID_FRDefaultSort, info);
            sTrialStringMappings.put(ABTestTrial.ANDROID_FRDefaultSort.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_AndroidConstellationPriceRange();
            sTrialMappings.put(ABTestTrial.ANDROID_CONSTELLATION_PR_UPDATE, info);
            sTrialStringMappings.put(ABTestTrial.ANDROID_CONSTELLATION_PR_UPDATE.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_AndroidConstellationSearchHere();
            sTrialMappings.put(ABTestTrial.ANDROID_CONSTELLATION_SH_UPDATE, info);
            sTrialStringMappings.put(ABTestTrial.ANDROID_CONSTELLATION_SH_UPDATE.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_AndroidConstellationPostSavedSearch();
            // The string key is the exact lower-case constant name, so server and file entries for
            // this trial must use that same spelling to match.
            sTrialMappings.put(ABTestTrial.android_constellation_ss_update_1, info);
            sTrialStringMappings.put(ABTestTrial.android_constellation_ss_update_1.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_AndroidConstellationPreSavedSearch();
            sTrialMappings.put(ABTestTrial.android_constellation_ss_update_2, info);
            sTrialStringMappings.put(ABTestTrial.android_constellation_ss_update_2.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_AndroidNativeTourForm();
            sTrialMappings.put(ABTestTrial.ANDROID_NATIVE_TOUR_FORM, info);
            sTrialStringMappings.put(ABTestTrial.ANDROID_NATIVE_TOUR_FORM.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_AndroidCdpMapDot();
            sTrialMappings.put(ABTestTrial.AndroidCdpMapDot, info);
            sTrialStringMappings.put(ABTestTrial.AndroidCdpMapDot.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_AndroidOmhdpZhdpFramework();
            sTrialMappings.put(ABTestTrial.ANDROID_OMHDP_ZHDP_FRAMEWORK, info);
            sTrialStringMappings.put(ABTestTrial.ANDROID_OMHDP_ZHDP_FRAMEWORK.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_AndroidFshdpZhdpFramework();
            sTrialMappings.put(ABTestTrial.ANDROID_FSHDP_ZHDP_FRAMEWORK, info);
            sTrialStringMappings.put(ABTestTrial.ANDROID_FSHDP_ZHDP_FRAMEWORK.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_AndroidAutocompleteCategorization();
            sTrialMappings.put(ABTestTrial.ANDROID_CONSTELLATION_CATEGORIZATION, info);
            sTrialStringMappings.put(ABTestTrial.ANDROID_CONSTELLATION_CATEGORIZATION.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_AndroidGuidedSearch();
            sTrialMappings.put(ABTestTrial.ANDROID_GUIDED_SEARCH, info);
            sTrialStringMappings.put(ABTestTrial.ANDROID_GUIDED_SEARCH.name(), info);
        }
        {
            // Declaring the variable with its concrete class changes nothing. put stores it as an
            // ABTestInfo, and both maps still hold the same single object.
            ABTestInfo_AndroidZGGraphAutocomplete info = new ABTestInfo_AndroidZGGraphAutocomplete();
            sTrialMappings.put(ABTestTrial.ANDROID_ZGGRAPH_AUTOCOMPLETE, info);
            sTrialStringMappings.put(ABTestTrial.ANDROID_ZGGRAPH_AUTOCOMPLETE.name(), info);
        }
        {
            ABTestInfo_AndroidNoSRPToggle info = new ABTestInfo_AndroidNoSRPToggle();
            sTrialMappings.put(ABTestTrial.ANDROID_NO_SRPTOGGLE, info);
            sTrialStringMappings.put(ABTestTrial.ANDROID_NO_SRPTOGGLE.name(), info);
        }
        {
            ABTestInfo_AndroidZGGraphQueryUnderstanding info = new ABTestInfo_AndroidZGGraphQueryUnderstanding();
            sTrialMappings.put(ABTestTrial.ANDROID_ZGGRAPH_QUERY_UNDERSTANDING, info);
            sTrialStringMappings.put(ABTestTrial.ANDROID_ZGGRAPH_QUERY_UNDERSTANDING.name(), info);
        }
        {
            ABTestInfo_AndroidHdpTourCtaV2 info = new ABTestInfo_AndroidHdpTourCtaV2();
            sTrialMappings.put(ABTestTrial.ANDROID_HDP_TOUR_CTA_V2, info);
            sTrialStringMappings.put(ABTestTrial.ANDROID_HDP_TOUR_CTA_V2.name(), info);
        }
        {
            ABTestInfo_AndroidPropertyCardV2 info = new ABTestInfo_AndroidPropertyCardV2();
            sTrialMappings.put(ABTestTrial.ANDROID_PROPERTY_CARD_V2, info);
            sTrialStringMappings.put(ABTestTrial.ANDROID_PROPERTY_CARD_V2.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_AndroidBdpInstantTourScheduling();
            sTrialMappings.put(ABTestTrial.ANDROID_BDP_INSTANT_TOUR_SCHEDULING, info);
            sTrialStringMappings.put(ABTestTrial.ANDROID_BDP_INSTANT_TOUR_SCHEDULING.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_AndroidCommuteFilterMVP();
            sTrialMappings.put(ABTestTrial.ANDROID_COMMUTE_FILTER_MVP, info);
            sTrialStringMappings.put(ABTestTrial.ANDROID_COMMUTE_FILTER_MVP.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_AndroidComposeUpdatesTab();
            sTrialMappings.put(ABTestTrial.ANDROID_COMPOSE_UPDATES_TAB, info);
            sTrialStringMappings.put(ABTestTrial.ANDROID_COMPOSE_UPDATES_TAB.name(), info);
        }
        {
            ABTestInfo_AndroidComposeHomesList info = new ABTestInfo_AndroidComposeHomesList();
            sTrialMappings.put(ABTestTrial.ANDROID_COMPOSE_HOMES_LIST, info);
            sTrialStringMappings.put(ABTestTrial.ANDROID_COMPOSE_HOMES_LIST.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_AndroidConnectorHomes2022();
            sTrialMappings.put(ABTestTrial.ANDROID_CONNECTOR_HOMES, info);
            sTrialStringMappings.put(ABTestTrial.ANDROID_CONNECTOR_HOMES.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_AndroidFilterHierarchy();
            sTrialMappings.put(ABTestTrial.ANDROID_FILTER_HIERARCHY, info);
            sTrialStringMappings.put(ABTestTrial.ANDROID_FILTER_HIERARCHY.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_AndroidClickstreamV2();
            sTrialMappings.put(ABTestTrial.ANDROID_CLICKSTREAM_V2, info);
            sTrialStringMappings.put(ABTestTrial.ANDROID_CLICKSTREAM_V2.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_AndroidMonthlyCostFilterMVP();
            sTrialMappings.put(ABTestTrial.ANDROID_MONTHLY_COST_FILTER_MVP, info);
            sTrialStringMappings.put(ABTestTrial.ANDROID_MONTHLY_COST_FILTER_MVP.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_AndroidPhotoCarousel();
            sTrialMappings.put(ABTestTrial.ANDROID_PHOTO_CAROUSEL, info);
            sTrialStringMappings.put(ABTestTrial.ANDROID_PHOTO_CAROUSEL.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_AndroidHdpRelevantCta();
            sTrialMappings.put(ABTestTrial.ANDROID_HDP_RELEVANT_CTA, info);
            sTrialStringMappings.put(ABTestTrial.ANDROID_HDP_RELEVANT_CTA.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_AndroidOmhdpNativeHomeValue();
            sTrialMappings.put(ABTestTrial.ANDROID_OMHDP_NATIVE_HOMEVALUE, info);
            sTrialStringMappings.put(ABTestTrial.ANDROID_OMHDP_NATIVE_HOMEVALUE.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_AndroidPublicViewToggle();
            sTrialMappings.put(ABTestTrial.ANDROID_PUBLIC_VIEW_TOGGLE, info);
            sTrialStringMappings.put(ABTestTrial.ANDROID_PUBLIC_VIEW_TOGGLE.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_AndroidNativeContactForm();
            sTrialMappings.put(ABTestTrial.ANDROID_NATIVE_CONTACT_FORM, info);
            sTrialStringMappings.put(ABTestTrial.ANDROID_NATIVE_CONTACT_FORM.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_AndroidNativeStandardTourFormSliceBFollowup();
            sTrialMappings.put(ABTestTrial.ANDROID_NATIVE_STANDARD_TOUR_FORM_SLICE_B_FOLLOWUP, info);
            sTrialStringMappings.put(ABTestTrial.ANDROID_NATIVE_STANDARD_TOUR_FORM_SLICE_B_FOLLOWUP.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_AndroidNativeIbTourFormSliceBFollowup();
            sTrialMappings.put(ABTestTrial.ANDROID_NATIVE_IB_TOUR_FORM_SLICE_B_FOLLOWUP, info);
            sTrialStringMappings.put(ABTestTrial.ANDROID_NATIVE_IB_TOUR_FORM_SLICE_B_FOLLOWUP.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_AndroidShTourCta();
            sTrialMappings.put(ABTestTrial.ANDROID_SH_TOUR_CTA, info);
            sTrialStringMappings.put(ABTestTrial.ANDROID_SH_TOUR_CTA.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_AndroidClaimHomeManagerRefactorPhase3();
            sTrialMappings.put(ABTestTrial.ANDROID_CLAIM_HOME_MGR_REFACTOR_PHASE_3, info);
            sTrialStringMappings.put(ABTestTrial.ANDROID_CLAIM_HOME_MGR_REFACTOR_PHASE_3.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_AndroidFilterRentZillowApplication();
            sTrialMappings.put(ABTestTrial.ANDROID_FILTER_RENT_ZILLOW_APPLICATION, info);
            sTrialStringMappings.put(ABTestTrial.ANDROID_FILTER_RENT_ZILLOW_APPLICATION.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_AndroidNativeApplicationsV1();
            sTrialMappings.put(ABTestTrial.ANDROID_NATIVE_APPLICATIONS_V1, info);
            sTrialStringMappings.put(ABTestTrial.ANDROID_NATIVE_APPLICATIONS_V1.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_AndroidIlluminateJourneyV0();
            sTrialMappings.put(ABTestTrial.ANDROID_ILLUMINATE_JOURNEY_V0, info);
            sTrialStringMappings.put(ABTestTrial.ANDROID_ILLUMINATE_JOURNEY_V0.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_AndroidHiddenHomesPropertyCards();
            sTrialMappings.put(ABTestTrial.ANDROID_HIDDEN_HOMES_PROPERTY_CARDS, info);
            sTrialStringMappings.put(ABTestTrial.ANDROID_HIDDEN_HOMES_PROPERTY_CARDS.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_AndroidBdpSave();
            sTrialMappings.put(ABTestTrial.ANDROID_BDP_SAVE, info);
            sTrialStringMappings.put(ABTestTrial.ANDROID_BDP_SAVE.name(), info);
        }
        {
            ABTestInfo_AndroidSemanticSearch info = new ABTestInfo_AndroidSemanticSearch();
            sTrialMappings.put(ABTestTrial.ANDROID_SEMANTIC_SEARCH, info);
            sTrialStringMappings.put(ABTestTrial.ANDROID_SEMANTIC_SEARCH.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_AndroidFSHDPShowcase();
            sTrialMappings.put(ABTestTrial.ANDROID_FSHDP_SHOWCASE, info);
            sTrialStringMappings.put(ABTestTrial.ANDROID_FSHDP_SHOWCASE.name(), info);
        }
        {
            ABTestInfo_AndroidHdpInsightsVersion info = new ABTestInfo_AndroidHdpInsightsVersion();
            sTrialMappings.put(ABTestTrial.ANDROID_HDP_INSIGHTS_VERSION, info);
            sTrialStringMappings.put(ABTestTrial.ANDROID_HDP_INSIGHTS_VERSION.name(), info);
        }
        {
            ABTestInfo_AndroidSRPZillowApplications info = new ABTestInfo_AndroidSRPZillowApplications();
            sTrialMappings.put(ABTestTrial.ANDROID_SRP_ZILLOW_APPLICATIONS_BADGE, info);
            sTrialStringMappings.put(ABTestTrial.ANDROID_SRP_ZILLOW_APPLICATIONS_BADGE.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_AndroidYourZillowHomeLoans();
            sTrialMappings.put(ABTestTrial.ANDROID_YOUR_ZILLOW_HOME_LOANS, info);
            sTrialStringMappings.put(ABTestTrial.ANDROID_YOUR_ZILLOW_HOME_LOANS.name(), info);
        }
        {
            ABTestInfo_FsPrsSpMob info = new ABTestInfo_FsPrsSpMob();
            sTrialMappings.put(ABTestTrial.FS_PRS_SP_MOB, info);
            sTrialStringMappings.put(ABTestTrial.FS_PRS_SP_MOB.name(), info);
        }
        {
            ABTestInfo_AndroidBringRentalsHome info = new ABTestInfo_AndroidBringRentalsHome();
            sTrialMappings.put(ABTestTrial.ANDROID_BRING_RENTALS_HOME, info);
            sTrialStringMappings.put(ABTestTrial.ANDROID_BRING_RENTALS_HOME.name(), info);
        }
        {
            ABTestInfo_AndroidReHdpRedirect info = new ABTestInfo_AndroidReHdpRedirect();
            sTrialMappings.put(ABTestTrial.ANDROID_RE_HDP_REDIRECT, info);
            sTrialStringMappings.put(ABTestTrial.ANDROID_RE_HDP_REDIRECT.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_AndroidNativeApplicationsV2AndV3();
            sTrialMappings.put(ABTestTrial.ANDROID_NATIVE_APPLICATIONS_V2_AND_V3, info);
            sTrialStringMappings.put(ABTestTrial.ANDROID_NATIVE_APPLICATIONS_V2_AND_V3.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_AndroidRttContactUnification();
            sTrialMappings.put(ABTestTrial.ANDROID_RTT_CONTACT_UNIFICATION, info);
            sTrialStringMappings.put(ABTestTrial.ANDROID_RTT_CONTACT_UNIFICATION.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_AndroidStandardContactUnification();
            sTrialMappings.put(ABTestTrial.ANDROID_STANDARD_TOURS_CONTACT_UNIFICATION, info);
            sTrialStringMappings.put(ABTestTrial.ANDROID_STANDARD_TOURS_CONTACT_UNIFICATION.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_AndroidRegionAutoCompleteTwo();
            sTrialMappings.put(ABTestTrial.AndroidRegionAutoCompleteTwo, info);
            sTrialStringMappings.put(ABTestTrial.AndroidRegionAutoCompleteTwo.name(), info);
        }
        {
            ABTestInfo info = new ABTestInfo_AndroidStaticMapType();
            // Saved state is read only once, in the constructor, and only into trials already
            // present in these maps. Every trial whose state should be loaded therefore needs its
            // block inside this initializer.
            sTrialMappings.put(ABTestTrial.AndroidStaticMapType, info);
            sTrialStringMappings.put(ABTestTrial.AndroidStaticMapType.name(), info);
        }
    }

    public static ABTestManager getInstance() {
        // Logs an error and still returns null if getInstance(Context) has not run yet. Callers of
        // this overload must handle a null result themselves.
        if (sSingletonInstance == null) {
            ZLog.error("ABTestManager.getInstance() came up empty");
        }
        return sSingletonInstance;
    }

    public static ABTestManager getInstance(Context context) {
        // Only the first call uses its context: it builds the instance, which loads saved state.
        // Every later call returns that same instance and ignores the context it is given.
        if (sSingletonInstance == null) {
            sSingletonInstance = new ABTestManager(context);
        }
        return sSingletonInstance;
    }

    private ABTestManager(Context context) {
        mContext = context;
        // No test path is set, so with a context all writes go to the app's private file rather
        // than an explicit path.
        mTestFilePath = null;
        // This file name must match the one writeStateToDisk opens. When nothing has been saved
        // yet, the stream is null. Every trial then keeps whatever its ABTestInfo holds on
        // construction, and the miss is reported to telemetry.
        FileInputStream fis = createFileInputStream(mContext, "ABTestState");
        initialize(fis);
    }

    private void initialize(FileInputStream inputStream) {
        // Reading happens inside the constructor, so by the time getInstance returns, every
        // registered trial already carries its saved treatment and override flag.
        readStateFromFile(inputStream);
    }

    public ABTestTreatment getTreatment(ABTestTrial trial) {
        ABTestTreatment testTreatment = null;
        // Enum-keyed lookup, so this returns null for any trial without a block in the static
        // initializer. How assignment and override combine into the reported treatment is decided
        // inside ABTestInfo.getTreatment, not here.
        ABTestInfo abTestInfo = sTrialMappings.get(trial);
        if (abTestInfo != null) {
            testTreatment = abTestInfo.getTreatment();
        }
        return testTreatment;
    }

    public ABTestTreatment getOverriddenTreatment(ABTestTrial trial, Boolean overrideAvailability) {
        ABTestTreatment testTreatment = null;
        ABTestInfo abTestInfo = sTrialMappings.get(trial);
        if (abTestInfo != null) {
            // A treatment comes back only when the trial is registered, its info is overriding and
            // the caller passes true; every other case gives null. For example, an overriding
            // trial with false passed gives null, the same as an unregistered trial. The Boolean
            // is unboxed only when getIsOverriding() is true, because && stops at a false left
            // side. A null argument therefore throws only in that case.
            if (abTestInfo.getIsOverriding() && overrideAvailability) {
                testTreatment = abTestInfo.getTreatment();
            }
        }
        return testTreatment;
    }

    public ABTestTreatment getAssignedTreatment(String trialName) {
        ABTestTreatment testTreatment = null;
        // String-keyed lookup: any registered name works and unknown names give null. It returns
        // the assigned treatment, which is the value the server and change-request paths compare
        // against and overwrite.
        ABTestInfo abTestInfo = sTrialStringMappings.get(trialName);
        if (abTestInfo != null) {
            testTreatment = abTestInfo.getAssignedTreatment();
        }
        return testTreatment;
    }

    /**
     * Takes server AB test info objects, each with a trial name and treatment name,
     * and updates the app data to match them, skipping suppressed and overridden trials.
     * The state is written to disk only if something changed.
     *
     * @param serverABTestInfo test info objects that tell us what to make sure is set
     */
    public void processServerABInfo(ServerABTestInfo[] serverABTestInfo) {
        // A null array is a no-op: nothing changes in memory and nothing is written to disk.
        if (serverABTestInfo == null) return;

        // Records whether any trial changed, so the file is rewritten at most once per call, after
        // the loop, rather than once per entry.
        boolean needToWrite = false;
        for (ServerABTestInfo thisInfo : serverABTestInfo) {

            // If we've suppressed the trial already, don't allow this change
            if (sSuppressedTrialNames.contains(thisInfo.mTrialName)) {
                ZLog.verbose("Suppressing server value for trial name " + thisInfo.mTrialName);
                continue;
            }

            // Names with no registered info are skipped silently here, unlike the file reader,
            // which reports them to telemetry.
            ABTestInfo trialInfo = sTrialStringMappings.get(thisInfo.mTrialName);
            if (trialInfo != null) {
                // An overriding trial keeps its local treatment. The server value is neither
                // applied nor kept anywhere by this call while the override flag is set.
                if (!trialInfo.getIsOverriding()) {
                    // Comparison is by name string. Example: the assigned treatment is
                    // CONTROL_TREATMENT_ONE and the server sends "TREATMENT_TWO". The names
                    // differ, so setAssignedTreatment("TREATMENT_TWO") runs and needToWrite
                    // becomes true. If the server later sends "TREATMENT_TWO" again, nothing
                    // changes and no write follows.
                    String trialTreatment = trialInfo.getAssignedTreatment().name();
                    if (!trialTreatment.equals(thisInfo.mTreatmentName)) {
                        // update the data and note the need to write out this state
                        ZLog.info("ServerABTestInfo: setting treatment " + thisInfo.mTreatmentName + " for trial " + thisInfo.mTrialName);
                        // The raw server string is handed on unchanged. What happens to a name
                        // that matches no ABTestTreatment constant is up to setAssignedTreatment.
                        trialInfo.setAssignedTreatment(thisInfo.mTreatmentName);
                        needToWrite = true;
                    }
                }
            }
        }

        if (needToWrite) {
            // Persists every registered trial, not just the changed ones, because
            // stateToJSONString serializes the whole map.
            writeStateToDisk();
        }
    }

    /**
     * Takes a list of requested updates to the ABTest data and applies them if they're not already,
     * then writes the state to disk. Client should notify anyone they care about that data has changed!
     * @param updates - list of change requests from the debug screen (for example)
     */
    public void processChangeRequests(Collection<ChangeRequest> updates) {
        boolean needToWrite = false;
        // updates must not be null, since the for-each loop dereferences it and would throw a
        // NullPointerException. An empty collection simply writes nothing.
        for (ChangeRequest thisRequest : updates) {
            ABTestInfo trialInfo = sTrialStringMappings.get(thisRequest.mTrialName);
            if (trialInfo != null) {
                // The override flag and the treatment are compared separately. A request that only
                // flips the override still triggers a write, and one that changes neither writes
                // nothing.
                if (trialInfo.getIsOverriding() != thisRequest.mOverride) {
                    trialInfo.setOverride(thisRequest.mOverride);
                    needToWrite = true;
                }
                // Unlike the server path, this applies even to an overriding trial and never
                // checks suppression, so a change request can set any registered trial. The
                // override is applied first. A request with override true and a new treatment
                // therefore leaves the trial overriding with that treatment, which later server
                // updates skip.
                if (!trialInfo.getAssignedTreatment().name().equals(thisRequest.mSelectedTreatmentName)) {
                    trialInfo.setAssignedTreatment(thisRequest.mSelectedTreatmentName);
                    needToWrite = true;
                }
            }
        }

        if (needToWrite) {
            // Only disk state is updated here. In-memory readers see the change at once, because
            // they query the same shared objects that were just modified.
            writeStateToDisk();
        }
    }

    /**
     * Simple class for moving around AB Request info
     */
    public static class ChangeRequest {
        /**
         * Must be a registered trial's name() spelling; processChangeRequests ignores any other
         * name.
         */
        public String mTrialName;
        /**
         * Compared with the assigned treatment's name(), and on a mismatch passed to
         * setAssignedTreatment, so it should be an ABTestTreatment constant's exact spelling.
         */
        public String mSelectedTreatmentName;
        /**
         * The desired override flag. It is applied on its own, even when the treatment already
         * matches.
         */
        public boolean mOverride;

        public ChangeRequest(String trialName, String treatmentName, boolean override) {
            mTrialName = trialName;
            mSelectedTreatmentName = treatmentName;
            mOverride = override;
        }
    }

    /**
     * Simple class for moving around server AB test info
     */
    public static class ServerABTestInfo implements Serializable {
        /**
         * Matched exactly against the keys of sTrialStringMappings and against
         * sSuppressedTrialNames.
         */
        public final String mTrialName;
        /**
         * Compared with the assigned treatment's name(), and passed to setAssignedTreatment when
         * the two differ.
         */
        public final String mTreatmentName;
        @SuppressWarnings({"UnusedDeclaration"})
        public final int mSlot;  // unused here

        public ServerABTestInfo(String trialName, String treatmentName, int slot) {
            mTrialName = trialName;
            mTreatmentName = treatmentName;
            mSlot = slot;
        }

        static public ServerABTestInfo fromJSONObject(JSONObject json) {
            // Reads the compact keys n (trial), t (treatment) and s (slot). n and t are also the
            // keys the saved file uses. Missing n or t yield empty strings, as optString does, and
            // a missing s yields -1. No key is required, so a malformed entry still produces an
            // object. Example: {"n":"AndroidTestTrial","t":"TREATMENT_TWO","s":3} becomes trial
            // AndroidTestTrial, treatment TREATMENT_TWO, slot 3.
            String trialName = json.optString("n");
            String treatmentName = json.optString("t");
            int slot = json.optInt("s", -1);
            return new ServerABTestInfo(trialName, treatmentName, slot);
        }
    }

    // Public accessor for getting collection of ABTestInfo objects...
    public Collection<ABTestInfo> getTrialCollection() {
        // Returns the HashMap's live values view, not a copy. Callers see the same shared objects
        // and any later changes to them. Iteration order follows the HashMap and is unspecified.
        return sTrialMappings.values();
    }

    public Collection<String> getTrialStringCollection() {
        // Live key-set view of every registered trial name, which are the names
        // processChangeRequests and processServerABInfo will accept.
        return sTrialStringMappings.keySet();
    }

    // Private helper routines...

    private static FileInputStream createFileInputStream(Context context, String fileName) {
        // Returns null rather than throwing when the file cannot be opened. It first checks
        // whether the file exists in the app's files directory. It then catches
        // FileNotFoundException from openFileInput, in case the file still cannot be opened after
        // that check. The caller owns any returned stream and must close it.
        FileInputStream fis;

        if (!context.getFileStreamPath(fileName).exists()) {
            ZLog.warn("createFileInputStream(Context): File not found: " + fileName);
            return null;
        }

        try {
            fis = context.openFileInput(fileName);
        } catch (FileNotFoundException e) {
            ZLog.warn("createFileInputStream(Context): File not found(2): " + fileName);
            fis = null;
        }

        return fis;
    }

    private void readStateFromFile(FileInputStream inputStream) {
        // The file holds one Java-serialized String containing a JSON array. The stream is fully
        // read and closed before any JSON is parsed, so parse errors never leave the file open.
        String jsonString = null;

        if (inputStream != null) {
            ObjectInputStream ois = null;

            try {
                // Any failure here is logged and reported, including a ClassCastException when the
                // stored object is not a String, and jsonString stays null.
                ois = new ObjectInputStream(inputStream);
                jsonString = (String) ois.readObject();
            } catch (Exception e) {
                ZLog.error(e);
                logSplunkEvent(e, "Exception reading ab test file");
            } finally {
                try {
                    // Closing the ObjectInputStream also closes the file stream beneath it. If its
                    // constructor failed, ois is null and the file stream is closed directly, so
                    // the stream is closed on every path.
                    if (ois != null) {
                        ois.close();
                    } else {
                        inputStream.close();
                    }
                } catch (IOException e) {
                    ZLog.error(e);
                    logSplunkEvent(e, "IOException reading ab test file");
                }
            }

            if (jsonString != null) {
                try {
                    JSONArray rootArray = new JSONArray(jsonString);
                    // Entries are applied in array order, so if one trial name appears twice, the
                    // later entry wins. optJSONObject returns null for elements that are not
                    // objects, and those are skipped.
                    for (int i = 0; i < rootArray.length(); i++) {
                        JSONObject obj = rootArray.optJSONObject(i);
                        if (obj != null) {
                            String trialName = obj.optString("n");
                            if (trialName != null) {
                                ABTestInfo abTestInfo = sTrialStringMappings.get(trialName);
                                if (abTestInfo != null) {
                                    // The stored treatment string and override flag are applied as
                                    // they are. A missing o key reads as false, so an entry
                                    // without it comes back non-overriding.
                                    String trialTreatmentString = obj.optString("t");
                                    abTestInfo.setAssignedTreatment(trialTreatmentString);
                                    boolean overriding = obj.optBoolean("o", false);
                                    abTestInfo.setOverride(overriding);

                                    ZLog.info("Read ABTestInfo trial=" + trialName + ",treatment=" + trialTreatmentString + ",override=" + overriding);
                                } else {
                                    // Saved names that are no longer registered are reported, one
                                    // telemetry event each, and otherwise ignored. They drop out
                                    // of the file on the next write, because only registered
                                    // trials are serialized.
                                    logSplunkEvent(null, "info null for trial: " + trialName);
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    // The opt getters inside the loop do not throw, so this in practice catches a
                    // string that is not a valid JSON array. In that case no trial is updated at
                    // all.
                    ZLog.warn("ABTestManager setup: error recovering persistent state: " + e);
                    logSplunkEvent(e, "json error occured");
                }
            } else {
                logSplunkEvent(null, "null json string in readStateFromFile()");
            }

        } else {
            // No stream means nothing is applied. This case goes straight to telemetry rather than
            // through logSplunkEvent.
            ZGTelemetry.INSTANCE.logEvent("inputStream null in readStateFromFile()", true);
        }
    }

    private void writeStateToDisk() {

        // Must equal the name the constructor reads, or saved state would never be loaded back at
        // startup.
        String fileName = "ABTestState";
        FileOutputStream fos = null;
        // The JSON is built before the file is opened, so it reflects the maps as they stand when
        // the write begins.
        String json = stateToJSONString();

        try {
            if (mContext != null) {
                // MODE_PRIVATE replaces any existing file, so each write stores the full current
                // state rather than appending to the old one.
                fos = mContext.openFileOutput(fileName, Context.MODE_PRIVATE);
            } else {
                // Without a context, output falls back to mTestFilePath. With neither available
                // there is nowhere to write, so the method returns without saving.
                if (mTestFilePath != null) {
                    fos = new FileOutputStream(mTestFilePath);
                } else {
                    ZLog.error("Expected either a context for a file path, found neither");
                    return;
                }
            }
        } catch (FileNotFoundException e) {
            // An open failure is only logged. fos stays null, the write below is skipped, and the
            // in-memory changes remain unsaved until a later successful write.
            ZLog.error("FAILED to open output file" + (mContext == null ? mTestFilePath : fileName));
        }

        if (fos != null) {
            // The overload takes over fos and closes it on every path.
            writeStateToDisk(fos, json);
        }
    }

    private void writeStateToDisk(FileOutputStream fos, String json) {
        ObjectOutputStream oos = null;

        try {
            // Java serialization wraps the string so that readObject in readStateFromFile can read
            // it back. A plain text file would fail there and be reported as an exception instead.
            oos = new ObjectOutputStream(fos);
            oos.writeObject(json);
        } catch (IOException e) {
            ZLog.error("writeStateToDisk(fos,json) exception: " + e);
        } finally {
            try {
                if (oos != null) {
                    // Closing oos flushes it and closes fos as well. If the ObjectOutputStream
                    // could not be created, oos is null, and fos is handed to
                    // StreamUtil.closeQuietly instead so it is not left open.
                    oos.close();
                } else {
                    StreamUtil.closeQuietly(fos);
                }
            } catch (IOException e) {
                ZLog.error(e);
            }
        }
    }

    private String stateToJSONString() {
        // Write out a JSONArray representation of the current state...
        StringBuilder sb = new StringBuilder();
        // Builds the array text by hand, with a comma before every element except the first.
        // Example: two infos whose toJSONString return A and B yield "[A,B]", and an empty map
        // yields "[]". For the state to load again, each element must be an object with the n, t
        // and o keys readStateFromFile looks for; producing them is up to ABTestInfo.toJSONString.
        sb.append("[");
        boolean first = true;
        // Only trials in sTrialMappings are written, in HashMap order. The reader looks each entry
        // up by name, so the order of elements does not matter.
        for (ABTestInfo info : sTrialMappings.values()) {
            // sentinel captures the flag before it is cleared, so only the first pass skips the
            // comma.
            boolean sentinel = first;
            if (sentinel) {
                first = false;
            } else {
                sb.append(",");
            }

            sb.append(info.toJSONString());
        }

        sb.append("]");
        return sb.toString();
    }

    // The legacy ad banner's areas (ui.ad.AdAnimator): an area's ads are on only while its trial
    // is registered and out of control; a missing trial counts as off.
    public boolean areMapAdsEnabled() {
        // Looks the trial up by a literal string rather than an enum constant. The string must
        // therefore match a key in sTrialStringMappings exactly.
        return isAdTrialOn("AndroidMapAds");
    }

    public boolean areListAdsEnabled() {
        return isAdTrialOn("AndroidListAds");
    }

    public boolean areHdpAdsEnabled() {
        return isAdTrialOn("AndroidHdpAds");
    }

    private boolean isAdTrialOn(String trialName) {
        ABTestInfo info = sTrialStringMappings.get(trialName);
        // Only CONTROL_TREATMENT_ONE counts as control here. Other control-named constants such as
        // CONTROL_OFF count as on. Example: treatment null gives false, CONTROL_TREATMENT_ONE
        // gives false, and TREATMENT_TWO gives true. getTreatment is called twice on the same info
        // object.
        return info != null && info.getTreatment() != null && info.getTreatment() != ABTestTreatment.CONTROL_TREATMENT_ONE;
    }

    public boolean useHomeRecommendationRegistration() {
        ABTestTreatment treatment = getTreatment(ABTestTrial.AndroidHomeRecsPushReg);
        // True only for HOME_RECS_REG_ON. Any other treatment gives false, and so does a null
        // result from getTreatment. Comparing with == is correct for enum constants.
        return treatment == ABTestTreatment.HOME_RECS_REG_ON;
    }


    private void logSplunkEvent(Exception e, String message) {
        // Builds the attribute map for a telemetry event named ABTestFlip. Either argument may be
        // null, and then its key is left out, so a call with both arguments null sends an empty
        // map.
        HashMap<String, Object> map = new HashMap<>();

        if (e != null) {
            map.put("exception", e);
        }
        if (message != null) {
            map.put("message", message);
        }

        ZGTelemetry.INSTANCE.logEvent("ABTestFlip", map, true);
    }
}
