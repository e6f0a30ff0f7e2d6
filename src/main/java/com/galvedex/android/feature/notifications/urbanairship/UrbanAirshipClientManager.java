package com.galvedex.android.feature.notifications.urbanairship;

import android.app.Application;

import com.urbanairship.UAirship;
import com.urbanairship.analytics.CustomEvent;
import com.galvedex.android.feature.notifications.manager.ZNotificationFactory;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.notifications.UrbanAirshipClient;
import com.galvedex.android.notifications.UrbanAirshipTags;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;

/**
 * The app's Urban Airship client: takes off the Airship SDK once for the application and keeps the
 * channel's tags, reporting and events in step with what the app asks for.
 */
public class UrbanAirshipClientManager implements UrbanAirshipClient {

    static final String TAG_GROUP_SEARCH_CITY = "search_city";
    static final String TAG_GROUP_SEARCH_STATE = "search_state";

    private final Application mApplication;

    public UrbanAirshipClientManager(Application application) {
        mApplication = application;
    }

    /**
     * Takes off Airship (once), hands it the app's notification factory, and tells the callback
     * when the channel is ready to use.
     */
    public void takeOff(UAirship.OnReadyCallback onReadyCallback) {
        UAirship.takeOff(mApplication, airship -> {
            if (mApplication instanceof ZillowBaseApplication) {
                airship.getPushManager().setNotificationFactory(new ZNotificationFactory((ZillowBaseApplication) mApplication));
            }
            onReadyCallback.onAirshipReady(airship);
        });
    }

    /**
     * The channel's named user is the signed-in user (by email); signed out, the channel has none.
     */
    public static void updateNamedUser() {
        if (!UAirship.isFlying()) {
            return;
        }
        LoginManagerInterface loginManager = ZillowBaseApplication.getInstance().getLoginManager();
        String namedUser = loginManager.isUserLoggedIn() && !StringUtil.isEmpty(loginManager.getUserEmail())
                ? loginManager.getUserEmail() : null;
        UAirship.shared().getNamedUser().setId(namedUser);
        ZLog.debug("Urban Airship named user: " + namedUser);
    }

    /**
     * Tags the channel for the 'app features and updates' notifications (or removes the tag).
     */
    public static void enableAppFeaturesAndUpdatesNotification(boolean enabled) {
        if (!UAirship.isFlying()) {
            return;
        }
        UrbanAirshipClientManagerKt.setEnabled(UrbanAirshipTags.FEATURE_UPDATES_ON, enabled);
    }

    /**
     * The Airship channel id, or null while Airship has not taken off.
     */
    public String getChannelId() {
        return UAirship.isFlying() ? UAirship.shared().getChannel().getId() : null;
    }

    /**
     * The device's push registration id as Airship knows it, or null while Airship has not taken
     * off.
     */
    public static String getUrbanAirshipRegistrationId() {
        return UAirship.isFlying() ? UAirship.shared().getPushManager().getPushToken() : null;
    }

    @Override
    public void enableReporting(boolean enableReporting) {
        if (UAirship.isFlying()) {
            UAirship.shared().getAnalytics().setEnabled(enableReporting);
        }
    }

    @Override
    public void enableTourLocationNotification(boolean enabled) {
        setTag(UrbanAirshipTags.TOUR_LOCATION, enabled);
    }

    @Override
    public void setTag(UrbanAirshipTags tag, boolean enabled) {
        if (!UAirship.isFlying()) {
            ZLog.warn("Urban Airship is not ready; tag " + tag.getTag() + " not changed.");
            return;
        }
        UrbanAirshipClientManagerKt.setEnabled(tag, enabled);
    }

    @Override
    public void updateSearchLocationTags(String city, String state) {
        if (!UAirship.isFlying()) {
            return;
        }
        // Each group holds only the latest searched place, so an older city or state is replaced.
        UAirship.shared().getChannel().editTagGroups()
                .setTag(TAG_GROUP_SEARCH_CITY, city)
                .setTag(TAG_GROUP_SEARCH_STATE, state)
                .apply();
        ZLog.debug("Urban Airship search location tags: " + city + ", " + state);
    }

    @Override
    public void trackEvent(String eventName) {
        if (!UAirship.isFlying() || StringUtil.isEmpty(eventName)) {
            return;
        }
        CustomEvent.newBuilder(eventName).build().track();
    }
}
