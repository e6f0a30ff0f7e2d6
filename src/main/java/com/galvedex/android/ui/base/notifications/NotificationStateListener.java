package com.galvedex.android.ui.base.notifications;

/**
 * Told the setting that took effect after a {@link PushNotificationAdapter} configure call, one
 * method per notification category.
 */
public interface NotificationStateListener {
    void onSavedHomeNotificationStateUpdated(boolean turnedOn);

    void onSavedSearchNotificationStateUpdated(boolean turnedOn);

    void onHomeRecommendationNotificationStateUpdated(boolean turnedOn);

    /** Self-tour safety notices; only screens that show that setting follow it. */
    default void onSelfTourSafetyNotificationStateUpdated(boolean turnedOn) {
    }
}
