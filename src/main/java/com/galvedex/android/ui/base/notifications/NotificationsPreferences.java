/*
 * Reads and writes the nearby-favorite-home and open-house notification toggles, both of which
 * default to on when never set. It also builds a one-line summary of all notification settings for
 * crash reports.
 */
package com.galvedex.android.ui.base.notifications;

import com.galvedex.android.ui.base.R;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.ZillowTelemetryUtil;

public class NotificationsPreferences
{
    public static void setFavoriteHomeNearbyNotifications(boolean isOn) {
        PreferenceUtil.setBoolean(R.string.pref_key_favorite_home_nearby_notifications, isOn);
    }

    public static boolean isFavoriteHomeNearbyNotificationsTurnedOn() {
        return PreferenceUtil.getBoolean(R.string.pref_key_favorite_home_nearby_notifications, true);
    }

    public static void setOpenHouseNotifications(boolean isOn) {
        PreferenceUtil.setBoolean(R.string.pref_key_open_house_notifications, isOn);
    }

    public static boolean isOpenHouseNotificationsTurnedOn() {
        return PreferenceUtil.getBoolean(R.string.pref_key_open_house_notifications, true);
    }

    /**
     * Example output: "Saved Home: true | Saved Search: false | Nearby Favorite Home: true | Open
     * Houses: true | Sounds: false | Lights: false | Vibrate: false". Without a push adapter the
     * first two fields are skipped and the text begins with " | Nearby Favorite Home". The sound,
     * light and vibrate flags default to false.
     */
    public static void saveNotificationSettingsToCrashlytics()
    {
        PushNotificationAdapter pushNotificationAdapter = ZillowBaseApplication.getInstance().getPushNotificationAdapter();

        StringBuilder sb = new StringBuilder();
        if (pushNotificationAdapter != null) {
            sb.append("Saved Home: ");
            sb.append(pushNotificationAdapter.isSavedHomeNotificationsTurnedOn());
            sb.append(" | Saved Search: ");
            sb.append(pushNotificationAdapter.isSavedSearchNotificationsTurnedOn());
        }
        sb.append(" | Nearby Favorite Home: ");
        sb.append(NotificationsPreferences.isFavoriteHomeNearbyNotificationsTurnedOn());
        sb.append(" | Open Houses: ");
        sb.append(NotificationsPreferences.isOpenHouseNotificationsTurnedOn());
        sb.append(" | Sounds: ");
        sb.append(PreferenceUtil.getBoolean(R.string.pref_key_saved_search_notification_sound, false));
        sb.append(" | Lights: ");
        sb.append(PreferenceUtil.getBoolean(R.string.pref_key_saved_search_notification_light, false));
        sb.append(" | Vibrate: ");
        sb.append(PreferenceUtil.getBoolean(R.string.pref_key_saved_search_notification_vibrate, false));

        ZillowTelemetryUtil.logCrashKVP("Notification Settings", sb.toString());
    }
}
