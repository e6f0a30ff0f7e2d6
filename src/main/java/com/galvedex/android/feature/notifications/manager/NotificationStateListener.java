/*
 * Callbacks that report the new on/off value of the saved-home, saved-search and
 * home-recommendation notification settings.
 */
package com.galvedex.android.feature.notifications.manager;

public interface NotificationStateListener {
    void onSavedHomeNotificationStateUpdated(boolean savedHomeNotificationSetting);

    void onSavedSearchNotificationStateUpdated(boolean savedSearchNotificationSetting);

    void onHomeRecommendationNotificationStateUpdated(boolean homeRecNotifSetting);
}
