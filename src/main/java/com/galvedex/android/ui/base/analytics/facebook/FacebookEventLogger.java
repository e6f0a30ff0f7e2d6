package com.galvedex.android.ui.base.analytics.facebook;

import android.app.Application;
import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.galvedex.android.data.BuildingInfo;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.util.StringUtil;

/**
 * Class for logging Facebook ad metrics.
 */
public class FacebookEventLogger {

    // App events
    public static final String COMPLETED_REGISTRATION_EVENT = "fb_mobile_complete_registration";
    public static final String VIEWED_CONTENT_EVENT = "fb_mobile_content_view";
    public static final String CONTACTED_EVENT = "fb_mobile_purchase";
    public static final String COMPLETED_TUTORIAL_EVENT = "fb_mobile_tutorial_completion";
    public static final String INITIATED_CHECKOUT_EVENT = "fb_mobile_initiated_checkout";
    public static final String ADDED_TO_CART_EVENT = "fb_mobile_add_to_cart";
    public static final String ADDED_PAYMENT_INFO = "fb_mobile_add_payment_info";
    public static final String ACHIEVED_LEVEL = "fb_mobile_level_achieved";

    // Pre-defined App Event Parameters
    public static final String PARAMETER_CONTENT_ID = "fb_content_id";
    public static final String PARAMETER_CONTENT_TYPE = "fb_content_type";
    public static final String ZIP_CODE = "ZIP";
    public static final String CITY = "City";
    public static final String STATE = "State";
    public static final String PAGE_TYPE = "PageType";
    public static final String CONTACT_TYPE = "ContactType";

    // Pre-defined App Event Parameter values
    public static final String PRODUCT_CONTENT = "product";
    public static final String EMAIL_CONTACT = "email";
    public static final String PHONE_CONTACT = "phone";
    public static final String NFS_PAGE = "NFS HDP";
    public static final String FOR_SALE_PAGE = "ForSale HDP";
    public static final String FOR_RENT_PAGE = "ForRent HDP";
    public static final String FOR_RENT_BDP_PAGE = "ForRent BDP";

    /**
     * Off until enableReporting(true) is called, so every track method does nothing by default.
     */
    private static boolean mReportingEnabled;

    /**
     * Enables reporting of Facebook metrics from this device.
     * @param enable If true we'll allow reporting to Facebook, otherwise we will ignore all calls to report metrics.
     */
    public static void enableReporting(boolean enable) {
        mReportingEnabled = enable;
    }

    /**
     * Enables output of debugging messages to logcat for logging message sent to the Facebook library.
     * @param enable If true, then debug log messages will be sent to stdout for all calls to log Facebook events.
     */
    public static void enableLogMessages(boolean enable) {
        FacebookSdk.setIsDebugEnabled(enable);
        if (enable) {
            FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        } else {
            FacebookSdk.removeLoggingBehavior(LoggingBehavior.APP_EVENTS);
        }
    }

    /**
     * Logs application activation for Facebook reporting.
     */
    public static void trackActivateApp(Application app) {
        if (!mReportingEnabled) {
            return;
        }

        AppEventsLogger.activateApp(app);
    }

    /**
     * Logs a new registered user.
     */
    public static void trackRegisteredUser() {
        if (!mReportingEnabled) {
            return;
        }

        AppEventsLogger logger = AppEventsLogger.newLogger(ZillowBaseApplication.getInstance());
        logger.logEvent(COMPLETED_REGISTRATION_EVENT);
        // The recorder keeps a copy of each event sent, with null params when the event has none.
        FacebookEventRecorder.getInstance().recordEvent(COMPLETED_REGISTRATION_EVENT, null);
        logger.flush();
    }

    /**
     * When a saved search is registered. Currently logs nothing.
     */
    public static void trackSaveSearch() {
        if (!mReportingEnabled) {
            return;
        }
    }

    /**
     * Logs a view of a ForRent home details page.
     */
    public static void trackForRentHDPView() {
        if (!mReportingEnabled) {
            return;
        }

        AppEventsLogger logger = AppEventsLogger.newLogger(ZillowBaseApplication.getInstance());
        // A ForRent page view is sent under the payment info event name, so reports must map it
        // back.
        logger.logEvent(ADDED_PAYMENT_INFO);
        FacebookEventRecorder.getInstance().recordEvent(ADDED_PAYMENT_INFO, null);
        logger.flush();
    }

    /**
     * Logs a view of a ForSale home details page.
     */
    public static void trackForSaleHDPView() {
        if (!mReportingEnabled) {
            return;
        }

        AppEventsLogger logger = AppEventsLogger.newLogger(ZillowBaseApplication.getInstance());
        // A ForSale page view is sent under the level achieved event name.
        logger.logEvent(ACHIEVED_LEVEL);
        FacebookEventRecorder.getInstance().recordEvent(ACHIEVED_LEVEL, null);
        logger.flush();
    }

    public static void trackViewedDetailsPage(FacebookDetailsEvent event) {
        if (!mReportingEnabled) {
            return;
        }

        AppEventsLogger logger = AppEventsLogger.newLogger(ZillowBaseApplication.getInstance());
        // A logger is built even when the event is skipped; params are fetched twice, returning
        // the same stored bundle.
        if (event.shouldTrack()) {
            // A value of 0.0 is passed because the event needs params, and this overload also
            // takes a value.
            logger.logEvent(event.getEventName(), 0.0, event.getParams());
            logger.flush();
            FacebookEventRecorder.getInstance().recordEvent(event.getEventName(), event.getParams());
        }
    }

    /**
     * Logs a contact made via email or phone.
     * @param details The home that was contacted about
     * @param buildingInfo Used when details is null; tracked as a rental building
     * @param viaEmail True if the contact was via email, false if via phone.
     */
    public static void trackContact(HomeInfo details, BuildingInfo buildingInfo, boolean viaEmail) {
        if (!mReportingEnabled) {
            return;
        }

        AppEventsLogger logger = AppEventsLogger.newLogger(ZillowBaseApplication.getInstance());

        // Empty defaults keep the parameter bundle free of nulls when details has no data.
        String zpid = "";
        String zip = "";
        String city = "";
        String state = "";

        String pageType = "";
        boolean eventSent = false;
        if (details != null) {
            // Every matched status sends the contact event; only FOR_SALE, PENDING and RENTAL also
            // send the product-specific event first.
            switch (details.getSaleStatusForHDP()) {
                case FOR_SALE:
                case PENDING:
                    trackForSaleContact();
                    pageType = FOR_SALE_PAGE;
                    eventSent = true;
                    break;
                case RENTAL:
                    pageType = FOR_RENT_PAGE;
                    trackForRentContact();
                    eventSent = true;
                    break;
                case ZESTIMATE:
                case RECENTLY_SOLD:
                case SOLD:
                    pageType = NFS_PAGE;
                    eventSent = true;
                    break;
                // Any other status sends nothing, not even the generic contact event.
                default:
                    eventSent = false;
                    break;
            }
            zpid = Integer.toString(details.getZpid());
            zip = details.getZipCode();
            city = details.getCity();
            state = details.getState();
        } else if (buildingInfo != null) {
            zpid = Long.toString(buildingInfo.getLotId());
            zip = buildingInfo.getZipCode();
            city = buildingInfo.getCity();
            state = buildingInfo.getState();
            pageType = FOR_RENT_BDP_PAGE;
            trackForRentContact();
            eventSent = true;
        }

        if (eventSent) {
            trackContact(zpid, pageType, zip, city, state, viaEmail);
        }
    }

    /**
     * This overload does not check the reporting flag; the HomeInfo overload checks it before
     * calling here.
     */
    public static void trackContact(String contentId, String pageType, String zip, String city, String state, boolean viaEmail) {
        AppEventsLogger logger = AppEventsLogger.newLogger(ZillowBaseApplication.getInstance());

        // For example, viaEmail=true on a rental gives ContactType "email" and PageType "ForRent
        // HDP".
        Bundle params = createParameterBundle(contentId, PRODUCT_CONTENT, pageType, zip, city, state, viaEmail ? EMAIL_CONTACT : PHONE_CONTACT);

        logger.logEvent(CONTACTED_EVENT, 0.0, params);
        FacebookEventRecorder.getInstance().recordEvent(CONTACTED_EVENT, params);
        logger.flush();
    }

    /**
     * Logs a contact for a ForSale home.
     */
    public static void trackForSaleContact() {
        if (!mReportingEnabled) {
            return;
        }

        AppEventsLogger logger = AppEventsLogger.newLogger(ZillowBaseApplication.getInstance());
        // A ForSale contact is sent under the tutorial completion event name.
        logger.logEvent(COMPLETED_TUTORIAL_EVENT);
        logger.flush();
        FacebookEventRecorder.getInstance().recordEvent(COMPLETED_TUTORIAL_EVENT, null);
    }

    /**
     * Logs a contact for a rental.
     */
    public static void trackForRentContact() {
        if (!mReportingEnabled) {
            return;
        }

        AppEventsLogger logger = AppEventsLogger.newLogger(ZillowBaseApplication.getInstance());
        // A rental contact is sent under the initiated checkout event name.
        logger.logEvent(INITIATED_CHECKOUT_EVENT);
        logger.flush();

        FacebookEventRecorder.getInstance().recordEvent(INITIATED_CHECKOUT_EVENT, null);
    }

    /**
     * When a user saves a home.
     * @param details The home being saved
     */
    public static void trackSaveHome(HomeInfo details) {
        if (!mReportingEnabled) {
            return;
        }

        // A null zip is passed through and left out of the parameters.
        trackSaveHome(details.getZpid(), details.getCity(), details.getState(), details.getZipCode());
    }

    public static void trackSaveHome(int zpid, String city, String state, String zipcode) {
        if (!mReportingEnabled) {
            return;
        }

        // No page type is passed, so the PageType key is left out of the bundle.
        Bundle params = createParameterBundle(Integer.toString(zpid), PRODUCT_CONTENT, null, zipcode, city, state, null);

        AppEventsLogger logger = AppEventsLogger.newLogger(ZillowBaseApplication.getInstance());
        // Saving a home is sent under the add to cart event name.
        logger.logEvent(ADDED_TO_CART_EVENT, 0.0, params);
        logger.flush();

        FacebookEventRecorder.getInstance().recordEvent(ADDED_TO_CART_EVENT, params);
    }

    /**
     * Constructs a Facebook ad tracking parameter bundle.
     * @param contentId Unique identifier for this content.
     * @param contentType Type of content.
     * @param pageType Page type, e.g. HDP, BDP.
     * @param zip Zip code.
     * @param city City name.
     * @param state State name.
     * @param contactType Type of contact, e.g. Email, Phone.
     * @return A bundle with the parameters supplied.
     */
    private static Bundle createParameterBundle(String contentId, String contentType, String pageType, String zip, String city, String state, String contactType) {
        // Same key rules as the copy in FacebookDetailsEvent; a change to one should be mirrored
        // in the other.
        Bundle params = new Bundle();
        params.putString(PARAMETER_CONTENT_ID, contentId);
        params.putString(PARAMETER_CONTENT_TYPE, contentType);
        if (zip != null) {
            params.putString(ZIP_CODE, zip);
        }
        if (!StringUtil.isEmpty(city)) {
            params.putString(CITY, city);
        }
        if (!StringUtil.isEmpty(state)) {
            params.putString(STATE, state);
        }
        if (!StringUtil.isEmpty(pageType)) {
            params.putString(PAGE_TYPE, pageType);
        }
        if (!StringUtil.isEmpty(contactType)) {
            params.putString(CONTACT_TYPE, contactType);
        }

        return params;
    }
}
