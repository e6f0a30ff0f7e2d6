/*
 * Sends app events to the Facebook SDK's AppEventsLogger and mirrors most of them into
 * FacebookEventRecorder. A static switch, off until enableReporting(true), gates every public
 * track method except the string-based trackContact overload. The HomeInfo overload reaches that
 * method only after its own check. Most events create a logger on the application instance, log,
 * and flush, and parameter bundles follow fixed rules for which keys appear. Contact tracking fans
 * out: one call can log a rent- or sale-specific event followed by the purchase event.
 */
package com.galvedex.android.re.ui.analytics;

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

    // used to turn the reporting class on/off
    private static boolean mReportingEnabled = false;

    /**
     * Process-wide and starts false, so nothing is tracked until this is called with true.
     */
    public static void enableReporting(boolean enabled) {
        mReportingEnabled = enabled;
    }

    /**
     * Only toggles SDK debug output and APP_EVENTS log lines; it does not change
     * mReportingEnabled.
     */
    public static void enableLogMessages(boolean enable) {
        FacebookSdk.setIsDebugEnabled(enable);
        if (enable) {
            FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        } else {
            FacebookSdk.removeLoggingBehavior(LoggingBehavior.APP_EVENTS);
        }
    }

    public static void trackActivateApp(Application application) {
        if (!mReportingEnabled) {
            return;
        }

        AppEventsLogger.activateApp(application);
    }

    public static void trackRegisteredUser() {
        if (!mReportingEnabled) {
            return;
        }

        AppEventsLogger logger = AppEventsLogger.newLogger(ZillowBaseApplication.getInstance());
        logger.logEvent("fb_mobile_complete_registration");

        FacebookEventRecorder.getInstance().recordEvent("fb_mobile_complete_registration", null);

        logger.flush();
    }

    public static void trackSaveSearch() {
        if (!mReportingEnabled) {
            return;
        }
    }

    public static void trackForRentHDPView() {
        if (!mReportingEnabled) {
            return;
        }

        // ADDED_PAYMENT_INFO
        AppEventsLogger logger = AppEventsLogger.newLogger(ZillowBaseApplication.getInstance());
        logger.logEvent("fb_mobile_add_payment_info");

        FacebookEventRecorder.getInstance().recordEvent("fb_mobile_add_payment_info", null);

        logger.flush();
    }

    public static void trackForSaleHDPView() {
        if (!mReportingEnabled) {
            return;
        }

        // ACHIEVED_LEVEL
        AppEventsLogger logger = AppEventsLogger.newLogger(ZillowBaseApplication.getInstance());
        logger.logEvent("fb_mobile_level_achieved");

        FacebookEventRecorder.getInstance().recordEvent("fb_mobile_level_achieved", null);

        logger.flush();
    }

    public static void trackViewedDetailsPage(FacebookDetailsEvent fbEvent) {
        if (!mReportingEnabled) {
            return;
        }

        // VIEWED_CONTENT
        AppEventsLogger logger = AppEventsLogger.newLogger(ZillowBaseApplication.getInstance());
        // fbEvent must be non-null. Events whose shouldTrack is false, such as a home event built
        // from a null HomeInfo, are skipped entirely, so their possibly null name and parameters
        // never reach the logger.
        if (fbEvent.shouldTrack()) {
            logger.logEvent(fbEvent.getEventName(), 0.0, fbEvent.getParams());
            logger.flush();

            FacebookEventRecorder.getInstance().recordEvent(fbEvent.getEventName(), fbEvent.getParams());
        }
    }

    public static void trackContact(HomeInfo homeInfo, BuildingInfo buildingInfo, boolean isEmail) {
        if (!mReportingEnabled) {
            return;
        }

        // PURCHASED
        AppEventsLogger logger = AppEventsLogger.newLogger(ZillowBaseApplication.getInstance());
        boolean shouldTrack = false;
        String id = "";
        String pageType = "";
        String zip = "";
        String city = "";
        String state = "";

        // homeInfo wins when both are given, and with both null nothing is logged. Example: a
        // RENTAL home with isEmail true logs fb_mobile_initiated_checkout, then fb_mobile_purchase
        // with PageType "ForRent HDP" and ContactType "email".
        if (homeInfo != null) {
            switch(homeInfo.getSaleStatusForHDP()) {
            case RENTAL:
                pageType = "ForRent HDP";
                trackForRentContact();
                shouldTrack = true;
                break;
            case FOR_SALE:
            case PENDING:
                pageType = "ForSale HDP";
                trackForSaleContact();
                shouldTrack = true;
                break;
            case RECENTLY_SOLD:
            case SOLD:
            case ZESTIMATE:
                pageType = "NFS HDP";
                shouldTrack = true;
                break;
            // Any other status logs nothing, though the fields below are still read.
            default:
                break;
            }

            id = Integer.toString(homeInfo.getZpid());
            zip = homeInfo.getZipCode();
            city = homeInfo.getCity();
            state = homeInfo.getStateCode();
        } else if (buildingInfo != null) {
            // Buildings are always treated as rentals, so they also fire the for-rent contact
            // event.
            id = Long.toString(buildingInfo.getLotId());
            zip = buildingInfo.getZipCode();
            city = buildingInfo.getCity();
            state = buildingInfo.getState();

            trackForRentContact();

            pageType = "ForRent BDP";
            shouldTrack = true;
        }

        if (shouldTrack) {
            trackContact(id, pageType, zip, city, state, isEmail);
        }
    }

    /**
     * Checks no reporting flag itself, so direct callers log even while reporting is off. The
     * contact type is always "email" or "phone".
     */
    public static void trackContact(String id, String pageType, String zip, String city, String state, boolean isEmail) {
        AppEventsLogger logger = AppEventsLogger.newLogger(ZillowBaseApplication.getInstance());

        Bundle parameters = createParameterBundle(id, "product", pageType, zip, city, state,
                                                  isEmail ? "email" : "phone");
        logger.logEvent("fb_mobile_purchase", 0.0, parameters);
        FacebookEventRecorder.getInstance().recordEvent("fb_mobile_purchase", parameters);

        logger.flush();
    }

    public static void trackForSaleContact() {
        if (!mReportingEnabled) {
            return;
        }

        // COMPLETED_TUTORIAL
        AppEventsLogger logger = AppEventsLogger.newLogger(ZillowBaseApplication.getInstance());
        logger.logEvent("fb_mobile_tutorial_completion");
        logger.flush();

        FacebookEventRecorder.getInstance().recordEvent("fb_mobile_tutorial_completion", null);
    }

    public static void trackForRentContact() {
        if (!mReportingEnabled) {
            return;
        }

        // INITIATED_CHECKOUT
        AppEventsLogger logger = AppEventsLogger.newLogger(ZillowBaseApplication.getInstance());
        logger.logEvent("fb_mobile_initiated_checkout");
        logger.flush();

        FacebookEventRecorder.getInstance().recordEvent("fb_mobile_initiated_checkout", null);
    }

    /**
     * home must be non-null. The overload it calls repeats the reporting check because that
     * overload can be called directly.
     */
    public static void trackSaveHome(HomeInfo home) {
        if (!mReportingEnabled) {
            return;
        }

        // A null ZIP is passed through and left out of the parameters.
        trackSaveHome(home.getZpid(), home.getCity(), home.getStateCode(), home.getZipCode());
    }

    public static void trackSaveHome(int zpid, String city, String state, String zip) {
        if (!mReportingEnabled) {
            return;
        }

        // No page type is passed, so this bundle has no PageType key.
        Bundle parameters = createParameterBundle(
                Integer.toString(zpid),
                "product",
                null,
                zip,
                city,
                state,
                null);

        // ADDED_TO_CART
        AppEventsLogger logger = AppEventsLogger.newLogger(ZillowBaseApplication.getInstance());
        logger.logEvent("fb_mobile_add_to_cart", 0.0, parameters);
        logger.flush();

        FacebookEventRecorder.getInstance().recordEvent("fb_mobile_add_to_cart", parameters);
    }

    /**
     * Keys follow the same rules as the FacebookDetailsEvent helper of that name. ZIP is tested
     * only for null, unlike the other optional fields.
     */
    private static Bundle createParameterBundle(String id, String type, String pageType, String zip, String city, String state, String contactType) {
        Bundle parameters = new Bundle();
        parameters.putString("fb_content_id", id);
        parameters.putString("fb_content_type", type);
        if (zip != null) {
            parameters.putString("ZIP", zip);
        }

        if(!StringUtil.isEmpty(city)) {
            parameters.putString("City", city);
        }

        if(!StringUtil.isEmpty(state)) {
            parameters.putString("State", state);
        }

        if(!StringUtil.isEmpty(pageType)) {
            parameters.putString("PageType", pageType);
        }

        if (!StringUtil.isEmpty(contactType)) {
            parameters.putString("ContactType", contactType);
        }

        return parameters;
    }
}
