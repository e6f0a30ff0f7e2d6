/*
 * Reads and writes notification on/off flags through PreferenceUtil, each keyed by a string
 * resource id, and builds a summary of them for crash reports. Each getter passes a default that
 * applies only while the key has never been stored. saveNotificationSettingsToCrashlytics combines
 * the push adapter's saved-home and saved-search flags with these stored flags into one
 * pipe-separated string, logged under a single key.
 */
package com.galvedex.android.notifications;

import com.galvedex.android.ui.R;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.notifications.PushNotificationAdapter;
import com.galvedex.android.util.AndroidCompatibility;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.ZillowTelemetryUtil;

/**
 * Helper class for getting and setting notification preferences.
 */
public class NotificationsPreferences {

    public static void setFavoriteHomeNearbyNotifications(boolean turnOn) {
        PreferenceUtil.setBoolean(R.string.pref_key_favorite_home_nearby_notifications, turnOn);
    }

    /**
     * Reads true until a value has been stored, so nearby favorite home notifications start out
     * on.
     */
    public static boolean isFavoriteHomeNearbyNotificationsTurnedOn() {
        return PreferenceUtil.getBoolean(R.string.pref_key_favorite_home_nearby_notifications, true);
    }

    public static void setOpenHouseNotifications(boolean turnOn) {
        PreferenceUtil.setBoolean(R.string.pref_key_open_house_notifications, turnOn);
    }

    /**
     * Also defaults to true when nothing has been stored yet.
     */
    public static boolean isOpenHouseNotificationsTurnedOn() {
        return PreferenceUtil.getBoolean(R.string.pref_key_open_house_notifications, true);
    }

    public static void setWearNeighborhoodNotificationTurnedOn(boolean turnOn) {
        PreferenceUtil.setBoolean(R.string.pref_key_wear_neighborhood_card_notification, turnOn);
    }

    public static boolean isWearNeighborhoodNotificationTurnedOn() {
        // notification is enabled by default on Jelly Bean or newer devices
        return PreferenceUtil.getBoolean(R.string.pref_key_wear_neighborhood_card_notification,
                AndroidCompatibility.isAndroidJellyBeanOrNewer());
    }

    /**
     * Save notification setting preferences for crash detail
     */
    public static void saveNotificationSettingsToCrashlytics(){
        // The adapter comes from the application instance and may be null; in that case the saved
        // home and saved search parts are left out.
        PushNotificationAdapter pushNotificationAdapter = ZillowBaseApplication.getInstance().getPushNotificationAdapter();
        StringBuilder userPreferences = new StringBuilder();
        if (pushNotificationAdapter != null){
            userPreferences.append("Saved Home: ");
            userPreferences.append(pushNotificationAdapter.isSavedHomeNotificationsTurnedOn());
            userPreferences.append(" | Saved Search: ");
            userPreferences.append(pushNotificationAdapter.isSavedSearchNotificationsTurnedOn());
        }
        // Without the adapter the text begins with this separator, for example " | Nearby Favorite
        // Home: true | Open Houses: true | Sounds: false ...".
        userPreferences.append(" | Nearby Favorite Home: ");
        userPreferences.append(isFavoriteHomeNearbyNotificationsTurnedOn());
        userPreferences.append(" | Open Houses: ");
        userPreferences.append(isOpenHouseNotificationsTurnedOn());
        userPreferences.append(" | Sounds: ");
        // Sound, light and vibration are read directly here with a default of false, unlike the
        // two flags above, which default to true.
        userPreferences.append(PreferenceUtil.getBoolean(R.string.pref_key_saved_search_notification_sound, false));
        userPreferences.append(" | Lights: ");
        userPreferences.append(PreferenceUtil.getBoolean(R.string.pref_key_saved_search_notification_light, false));
        userPreferences.append(" | Vibrate: ");
        userPreferences.append(PreferenceUtil.getBoolean(R.string.pref_key_saved_search_notification_vibrate, false));

        ZillowTelemetryUtil.logCrashKVP("Notification Settings", userPreferences.toString());
    }
}
