/*
 * Reports app events to the Facebook SDK's AppEventsLogger and mirrors most of them into
 * FacebookEventRecorder. A static flag, off by default, gates reporting. Most track methods check
 * it, build a fresh logger on the application instance, log a fixed event name with a value of 0.0
 * or with no value, optionally with a parameter Bundle, then flush and record the same name and
 * parameters. The detail-page view and contact methods take a page label and location fields from
 * a HomeInfo, or from a BuildingInfo when the HomeInfo is null, and skip any sale status they do
 * not map. Contact logging can emit a second, listing-type event alongside the contact event.
 */
package com.galvedex.android.analytics;

import android.app.Application;
import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.galvedex.android.data.BuildingInfo;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.util.StringUtil;

public class FacebookEventLogger {

    /**
     * Independent of SDK debug logging; enableLogMessages does not change it.
     */
    private static boolean mReportingEnabled = false;

    public static void enableReporting(boolean enable) {
        mReportingEnabled = enable;
    }

    /**
     * Turns SDK debug output and app-event logging on or off without affecting whether events are
     * sent.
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
     * Only this method takes an application from the caller; the others fetch the shared
     * application instance themselves.
     */
    public static void trackActivateApp(Application tracker) {
        if(!mReportingEnabled) {
            return;
        }

        AppEventsLogger.activateApp(tracker);
    }

    //Where in your user flow to add this:
    // When a user comes into your app for the first time and creates an account.
    public static void trackRegisteredUser() {
        if(!mReportingEnabled) {
            return;
        }

        // A new logger is created on each call; none is cached across methods.
        AppEventsLogger logger = AppEventsLogger.newLogger(ZillowBaseApplication.getInstance());

        String eventName = "fb_mobile_complete_registration";

        Bundle parameters = new Bundle();
        parameters.putString("fb_content_type",  "home_listing");

        // The value is always 0.0; the Bundle carries the details.
        logger.logEvent(eventName, 0.0, parameters);

        // Some methods record before flush and some after; the recorder sees the same name and
        // Bundle either way.
        FacebookEventRecorder.getInstance().recordEvent(eventName, parameters);

        logger.flush();
    }

    //Where in your user flow to add this:
    // When you see evidence of a user trying to save a listing.
    public static void trackSaveSearch() {
        if(!mReportingEnabled) {

        }
    }
    
    //When a user looks at a ForRent listing details page
    public static void trackForRentHDPView() {
        if(!mReportingEnabled) {
            return;
        }

        AppEventsLogger logger = AppEventsLogger.newLogger(ZillowBaseApplication.getInstance());

        String eventName = "fb_mobile_add_payment_info";

        // Logged with no value and no parameters; the recorder gets a null Bundle, stored as null
        // parameters.
        logger.logEvent(eventName);

        FacebookEventRecorder.getInstance().recordEvent(eventName, null);

        logger.flush();
    }
    
    //When a user looks at a ForSale listing details page
    public static void trackForSaleHDPView() {
        if(!mReportingEnabled) {
            return;
        }

        AppEventsLogger logger = AppEventsLogger.newLogger(ZillowBaseApplication.getInstance());

        String eventName = "fb_mobile_level_achieved";

        logger.logEvent(eventName);

        FacebookEventRecorder.getInstance().recordEvent(eventName, null);

        logger.flush();
    }

    //When a user looks at any listing details page
    public static void trackViewedDetailsPage(HomeInfo hdpInfo, BuildingInfo bdpInfo) {
        if(!mReportingEnabled) {
            return;
        }

        AppEventsLogger logger = AppEventsLogger.newLogger(ZillowBaseApplication.getInstance());

        boolean shouldLog = false;

        String zpid = "";
        String location = "";
        String zip = "";
        String city = "";
        String state = "";

        if(hdpInfo != null) {

            // PENDING shares the ForSale label, and RECENTLY_SOLD, SOLD and ZESTIMATE share one
            // label. Any other status falls to default, leaves shouldLog false, and the method
            // returns without logging.
            switch (hdpInfo.getSaleStatusForHDP()) {
                case FOR_SALE:
                case PENDING:
                    location = "ForSale HDP";
                    shouldLog = true;
                    break;
                case RENTAL:
                    location = "ForRent HDP";
                    shouldLog = true;
                    break;
                case RECENTLY_SOLD:
                case SOLD:
                case ZESTIMATE:
                    location = "NFS HDP";
                    shouldLog = true;
                    break;
                default:
                    break;
            }

            // The location fields are read for every non-null HomeInfo, even when its status is
            // unmapped and nothing is logged.
            zpid = Integer.toString(hdpInfo.getZpid());
            zip = hdpInfo.getZipCode();
            city = hdpInfo.getCity();
            state = hdpInfo.getState();
        } else if(bdpInfo != null) {
            shouldLog = true;

            zpid = Long.toString(bdpInfo.getLotId());
            zip = bdpInfo.getZipCode();
            city = bdpInfo.getCity();
            state = bdpInfo.getState();

            location = "ForRent BDP";
        }

        // shouldLog is still false here when both arguments are null or the status is unmapped.
        if(!shouldLog) {
            return;
        }

        // contactType is null, so the Bundle gets no ContactType key.
        Bundle parameters = createParameterBundle(zpid, "home_listing", location, zip, city, state, null);

        String eventName = "fb_mobile_content_view";

        logger.logEvent(eventName, 0.0, parameters);

        logger.flush();

        FacebookEventRecorder.getInstance().recordEvent(eventName, parameters);
    }

    //When a user contacts a listing from a details page
    //Use this one if the listing type can be determined
    public static void trackContact(HomeInfo hdpInfo, BuildingInfo bdpInfo, boolean isEmail) {
        // All the work is inside this check; when reporting is disabled nothing is logged,
        // including the listing-type events.
        if (mReportingEnabled) {

            AppEventsLogger logger = AppEventsLogger.newLogger(ZillowBaseApplication.getInstance());

            boolean shouldLog = false;

            String zpid = "";
            String location = "";
            String zip = "";
            String city = "";
            String state = "";

            if (hdpInfo != null) {

                switch (hdpInfo.getSaleStatusForHDP()) {
                    case FOR_SALE:
                    case PENDING:
                        location = "ForSale HDP";
                        shouldLog = true;
                        // Example: a FOR_SALE home with isEmail true logs
                        // fb_mobile_tutorial_completion here, then fb_mobile_purchase with
                        // PageType "ForSale HDP" and ContactType "email". The NFS statuses get
                        // only the second event.
                        trackForSaleContact();
                        break;
                    case RENTAL:
                        location = "ForRent HDP";
                        shouldLog = true;
                        trackForRentContact();
                        break;
                    case RECENTLY_SOLD:
                    case SOLD:
                    case ZESTIMATE:
                        location = "NFS HDP";
                        shouldLog = true;
                        break;
                    default:
                        break;
                }

                zpid = Integer.toString(hdpInfo.getZpid());
                zip = hdpInfo.getZipCode();
                city = hdpInfo.getCity();
                state = hdpInfo.getState();
            } else if (bdpInfo != null) {
                shouldLog = true;

                zpid = Long.toString(bdpInfo.getLotId());
                zip = bdpInfo.getZipCode();
                city = bdpInfo.getCity();
                state = bdpInfo.getState();

                location = "ForRent BDP";

                // A BuildingInfo contact always counts as ForRent, so it also logs the ForRent
                // contact event.
                trackForRentContact();
            }

            if (!shouldLog) {
                return;
            }

            // Hands off to the string overload, which builds the Bundle and logs the contact
            // event.
            trackContact(zpid, location, zip, city, state, isEmail);
        }
    }

    //When a user contacts a listing from a details page.
    //Use this one if the listing type cannot be determined from the info available.
    public static void trackContact(String zpid, String location, String zip, String city, String state, boolean isEmail) {
        // Unlike the other track methods, this overload logs without reading mReportingEnabled, so
        // whether it runs is decided by its callers.
        AppEventsLogger logger = AppEventsLogger.newLogger(ZillowBaseApplication.getInstance());

        // Defaults to phone; only isEmail true gives email.
        String contactType = "phone";
        if (isEmail) {
            contactType = "email";
        }

        Bundle parameters = createParameterBundle(zpid, "home_listing", location, zip, city, state, contactType);

        String eventName = "fb_mobile_purchase";

        logger.logEvent(eventName, 0.0, parameters);

        FacebookEventRecorder.getInstance().recordEvent(eventName, parameters);

        logger.flush();
    }

    //When a user contacts a ForSale listing from a details page
    public static void trackForSaleContact() {
        if (!mReportingEnabled) {
            return;
        }

        AppEventsLogger logger = AppEventsLogger.newLogger(ZillowBaseApplication.getInstance());

        String eventName = "fb_mobile_tutorial_completion";

        logger.logEvent(eventName);

        logger.flush();

        FacebookEventRecorder.getInstance().recordEvent(eventName, null);
    }

    //When a user contacts a ForRent listing from a details page
    public static void trackForRentContact() {
        if (!mReportingEnabled) {
            return;
        }

        AppEventsLogger logger = AppEventsLogger.newLogger(ZillowBaseApplication.getInstance());

        String eventName = "fb_mobile_initiated_checkout";

        logger.logEvent(eventName);

        logger.flush();

        FacebookEventRecorder.getInstance().recordEvent(eventName, null);
    }

    //When a user favorites a listing from a details page
    public static void trackSaveHome(HomeInfo hdpInfo) {
        if(!mReportingEnabled) {
            return;
        }

        // hdpInfo is dereferenced at once, so it must be non-null. City, state and page type are
        // passed as null and so are left out of the Bundle.
        Bundle parameters = createParameterBundle(Integer.toString(hdpInfo.getZpid()), "home_listing", null, hdpInfo.getZipCode(), null, null, null);

        String eventName = "fb_mobile_add_to_cart";

        final AppEventsLogger logger = AppEventsLogger.newLogger(ZillowBaseApplication.getInstance());
        logger.logEvent(eventName, 0.0, parameters);

        logger.flush();

        FacebookEventRecorder.getInstance().recordEvent(eventName, parameters);
    }

    /**
     * Builds the Bundle shared by the detail, contact and save events. The id and content type are
     * always put, even when null.
     */
    private static Bundle createParameterBundle(String zpid, String contentType, String location, String zip, String city, String state, String contactType) {
        Bundle parameters = new Bundle();
        parameters.putString("fb_content_id", zpid);
        parameters.putString("fb_content_type",  contentType);
        // ZIP is set unless it is null; City, State, PageType and ContactType are skipped when
        // empty.
        if (zip != null) {
            parameters.putString("ZIP",  zip);
        }

        if(!StringUtil.isEmpty(city)) {
            parameters.putString("City",  city);
        }

        if(!StringUtil.isEmpty(state)) {
            parameters.putString("State",  state);
        }

        if(!StringUtil.isEmpty(location)) {
            parameters.putString("PageType",  location);
        }

        if(!StringUtil.isEmpty(contactType)) {
            parameters.putString("ContactType",  contactType);
        }

        return parameters;
    }
}
