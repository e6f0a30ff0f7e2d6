/*
 * Callback for the configure methods of NotificationManagerInterface: one success method per
 * preference category, each given the enabled value, plus a single failure method shared by every
 * category.
 */
package com.galvedex.android.notifications;

/**
 * Relays the result of an attempt to update push preferences
 */

public interface NotificationStateListener {
    public void onNotificationStateUpdateFailed();

    public void onRentalMessagesNotificationStateUpdated(boolean enabled);

    void onSavedSearchNotificationStateUpdated(boolean enabled);

    void onHomeRecommendationNotificationStateUpdated(boolean enabled);

    void onSavedHomeNotificationStateUpdated(boolean enabled);

    void onRentalApplicationsNotificationStateUpdated(boolean enabled);

    void onRenterInsuranceNotificationStateUpdated(boolean enabled);
}
