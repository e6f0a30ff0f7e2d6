package com.galvedex.android.notifications;

import androidx.core.app.NotificationManagerCompat;

import com.galvedex.android.ui.R;
import com.galvedex.android.util.App;
import com.galvedex.android.util.PreferenceUtil;

import javax.inject.Inject;

/**
 * The user's notification choices: the in-app switches are kept in the app's preferences, and
 * whether notifications can show at all is what the system reports for this app.
 */
public class NotificationPreferences {

    @Inject
    public NotificationPreferences() {
    }

    public void setIsFavoriteHomeNearbyNotifications(boolean isOn) {
        PreferenceUtil.setBoolean(R.string.pref_key_favorite_home_nearby_notifications, isOn);
    }


    /**
     * True when the system lets this app show notifications.
     */
    public boolean isAppFeaturesAndNotificationsTurnedOn() {
        return NotificationManagerCompat.from(App.getApplication()).areNotificationsEnabled();
    }
}
