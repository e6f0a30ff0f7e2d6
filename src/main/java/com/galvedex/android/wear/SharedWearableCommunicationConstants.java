/*
 * Holds the string keys, plus one timeout, used for communication with a wearable: message paths,
 * extra keys, asset names and exception fields. The values act only as identifiers, so a sender
 * and a receiver must use the same value for it to match.
 */
package com.galvedex.android.wear;

public class SharedWearableCommunicationConstants {
    /**
     * Every path value starts with a slash, and no two paths share a value, so each path string
     * stands for one kind of message.
     */
    public static final String PATH_REQUEST_HOME_IMAGES = "/requesthomeimages";
    public static final String PATH_REQUEST_SIGN_IN_STATUS = "/requestsigninstatus";
    public static final String PATH_REQUEST_MUTE_REGION = "/requestmuteregion";
    public static final String PATH_OPENHDP = "/hdp";
    public static final String PATH_REQUEST_NEIGHBORHOOD_AGGRESSIVE = "/requestneighborhoodaggressive";
    public static final String PATH_REQUEST_NEARBY_HOMES = "/requestnearbyhomes";
    public static final String PATH_SHOW_GEOFENCE_NOTIFICATION = "/showgeofencenotification";

    /**
     * PATH_NO_LOCATION_FOUND has the value /sendnolocationfound, which differs from its name, so
     * search by value when tracing it.
     */
    public static final String PATH_SEND_SIGN_IN_STATUS = "/sendsigninstatus";
    public static final String PATH_SEND_IMAGE = "/sendimage";
    public static final String PATH_HOMEPHOTOS = "/homephotos";
    public static final String PATH_SEND_PRIMARY_IMAGES = "/sendprimaryimages";
    public static final String PATH_SAVEHOME = "/savehome";
    public static final String PATH_SEND_NEIGHBORHOOD_PASSIVE = "/sendneighborhoodpassive";
    public static final String PATH_SEND_NEIGHBORHOOD_AGGRESSIVE = "/sendneighborhoodaggressive";
    public static final String PATH_SEND_NEARBY_HOMES = "/sendnearbyhomes";
    public static final String PATH_NO_LOCATION_FOUND = "/sendnolocationfound";
    public static final String PATH_TRACKPAGEVIEW = "/pageview";
    public static final String PATH_TRACKEVENT = "/event";

    /**
     * Uses an underscore, unlike the other path values.
     */
    public static final String PATH_WEAR_EXCEPTION = "/wear_exception";

    /**
     * The value is in seconds, as the _S suffix shows.
     */
    public static final int GOOGLE_API_CLIENT_TIMEOUT_S = 10;

    /**
     * EXTRA_HOME_INFO_LIST and ASSET_WEARABLEHOMEINFOLIST share the string wearablehomeinfolist,
     * and changing one constant does not change the other.
     */
    public static final String EXTRA_IMAGE_INDEX = "image_index";
    public static final String EXTRA_IMAGE_URLS = "image_urls";
    public static final String EXTRA_SIGNED_IN = "signedin";
    public static final String EXTRA_HOME_INFO = "wearablehomeinfo";
    public static final String EXTRA_HOME_INFO_LIST = "wearablehomeinfolist";
    public static final String EXTRA_NEIGHBORHOOD_INFO = "neighborhoodInfo";
    public static final String EXTRA_NEIGHBORHOOD_INFO_BYTE_SIZE = "neighborhood_info_byte_size";
    public static final String EXTRA_ZPID = "zpid";
    public static final String EXTRA_ZGEOPOINT = "zgeopoint";

    /**
     * Fields of a geofence notification. Each value starts with geofence_notification_, which is
     * where NOT in the names appears.
     */
    public static final String EXTRA_GEOFENCE_NOT_LARGE_ICON = "geofence_notification_large_icon";
    public static final String EXTRA_GEOFENCE_NOT_SMALL_ICON = "geofence_notification_small_icon";
    public static final String EXTRA_GEOFENCE_NOT_CONTENT_TITLE = "geofence_notification_content_title";
    public static final String EXTRA_GEOFENCE_NOT_CONTENT_TEXT = "geofence_notification_content_text";
    public static final String EXTRA_GEOFENCE_NOT_BIG_TEXT = "geofence_notification_big_text";
    public static final String EXTRA_GEOFENCE_NOT_WHEN = "geofence_notification_when";
    public static final String EXTRA_GEOFENCE_NOT_PRIORITY = "geofence_notification_priority";
    public static final String EXTRA_GEOFENCE_NOT_AUTO_CANCEL = "geofence_notification_auto_cancel";
    public static final String EXTRA_GEOFENCE_NOT_ONLY_ALERT_ONCE = "geofence_notification_only_alert_once";
    public static final String EXTRA_GEOFENCE_NOT_ZPID = "geofence_notification_zpid";


    /**
     * Analytics page and event fields, whose values all start with analytics_.
     */
    public static final String EXTRA_PAGE_NAME = "analytics_page_name";
    public static final String EXTRA_EVENT_CATEGORY = "analytics_event_category";
    public static final String EXTRA_EVENT_ACTION = "analytics_event_action";
    public static final String EXTRA_EVENT_LABEL = "analytics_event_label";
    public static final String EXTRA_EVENT_VALUE = "analytics_event_value";

    /**
     * Asset names. The last two have a wearable prefix in their values that the constant names
     * leave out.
     */
    public static final String ASSET_IMAGE = "image";
    public static final String ASSET_CUSTOMVARIABLES = "customvariables";
    public static final String ASSET_WEARABLEHOMEINFOLIST = "wearablehomeinfolist";
    public static final String ASSET_NEIGHBORHOODINFO = "wearableneighborhoodinfo";
    public static final String ASSET_ZGEOPOINT = "wearablezgeopoint";

    /**
     * Unlike the other keys, these values are qualified with the class name, which keeps them
     * apart from the plain keys.
     */
    public static final String EXTRA_WEAR_EXCEPTION = "SharedWearableCommunicationConstants.WearException";
    public static final String EXTRA_WEAR_SYSTEM_INFO = "SharedWearableCommunicationConstants.WearSystemInfo";
    public static final String EXTRA_WEAR_GOOGLE_PLAY_SERVICES_VERSION = "SharedWearableCommunicationConstants.GooglePlayServicesVersion";
}
