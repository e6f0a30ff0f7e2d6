/*
 * Declares the push-notification contract. It has getters for the registration type, the push id
 * and the stored channel ids, and setup hooks for first run, test-server changes and sign-in. It
 * also has on/off setters for saved-home, saved-search and recommendation notifications, each
 * paired with a state query, and NotificationsPreferences reads the saved-home and saved-search
 * queries.
 */
package com.galvedex.android.ui.base.notifications;

import com.galvedex.android.webservices.auth.SignInApi;

public interface PushNotificationAdapter
{
    String getRegType();
    String getPushId();

    String getStoredNotificationRegistrationId();
    String getStoredUrbanAirshipChannelId();

    String getUAChannelId();

    void urbanAirshipChannelSetupDone();

    void configureForTestServerChanges();

    void configureSavedHomeNotifications(boolean isOn, NotificationStateListener listener);
    void configureSavedSearchNotifications(boolean isOn, NotificationStateListener listener);
    void configureHomeRecommendationNotifications(boolean isOn, NotificationStateListener listener);

    void updateRegistrationParams(String regType, String pushId);
    void userLoggedIn(SignInApi.SignInApiInput output);

    void configureFirstRunUrbanAirship(String channelId, String namedUser);

    boolean isSavedHomeNotificationsTurnedOn();
    boolean isSavedSearchNotificationsTurnedOn();
    boolean isHomeRecommendationNotificationsTurnedOn();
}
