/*
 * Declares what an app-wide notification manager must offer: startup checks for the push services,
 * registering a signed-in user, opening and reading the OS notification settings, on and off
 * toggles for each notification category with their stored state, stored push identifiers, access
 * to the push client, and test helpers that post or cancel local notifications. Each configure
 * method has a matching is...TurnedOn query. Its optional NotificationStateListener hears the
 * outcome of the preference change. UrbanAirshipClientHelper reaches the push client only through
 * getUrbanAirshipClient on an implementation of this interface.
 */
package com.galvedex.android.notifications;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;

import com.galvedex.android.webservices.auth.SignInApi;
import com.galvedex.android.webservices.push.PushRegistrationApi;

/**
 * Definition of calls to populate and configure notifications
 */

public interface NotificationManagerInterface {

    //////////////////////////////
    // Startup

    public void verifyAndHandlePlayServicesError(Activity activity);

    public void configureForTestServerChanges();

    //////////////////////////////
    // User management

    public void userLoggedIn(final SignInApi.SignInApiInput input, boolean forceInstallRegistration);

    //////////////////////////////
    // App management

    public NotificationPreferences notificationPreferences();
    /**
     * The launcher overload lets the calling screen receive a result when the user comes back from
     * the OS settings screen; the overload below takes only a Context and returns no result.
     */
    public void launchOSNotificationSettings(Context context, ActivityResultLauncher<Intent> launcher);
    public void launchOSNotificationSettings(Context context);
    public String getRegType();
    public boolean areNotificationsEnabledInTheOS();

    //////////////////////////////
    // Server Communication

    public void getPushNotificationPushPreferences(PushRegistrationApi.IPushRegistrationPushPreferencesApiCallback callback);

    //////////////////////////////
    // Notification Preferences

    void configureRentalMessagesNotifications(boolean enabled, @Nullable NotificationStateListener listener);

    /**
     * Overload without a listener, for callers that need no success or failure callback.
     */
    void configureSavedSearchNotifications(boolean enabled);

    /**
     * The listener is nullable, so null changes the preference with no callback; the listener type
     * offers onSavedSearchNotificationStateUpdated for success and onNotificationStateUpdateFailed
     * for failure.
     */
    void configureSavedSearchNotifications(boolean enabled, @Nullable NotificationStateListener listener);

    void configureHomeRecommendationNotifications(boolean enabled, @Nullable NotificationStateListener listener);

    void configureSavedHomeNotifications(boolean enabled, @Nullable NotificationStateListener listener);

    void configureRentalApplicationsNotifications(boolean enabled, @Nullable NotificationStateListener listener);

    void configureRenterInsuranceNotifications(boolean enabled, @Nullable NotificationStateListener listener);

    public boolean isRentalMessagesNotificationsTurnedOn();

    boolean isSavedSearchNotificationsTurnedOn();

    public boolean isHomeRecommendationNotificationsTurnedOn();

    public boolean isSavedHomeNotificationsTurnedOn();

    boolean isRentalApplicationsNotificationsTurnedOn();

    boolean isRenterInsuranceNotificationsTurnedOn();

    public String getStoredUrbanAirshipChannelId();

    public String getPushId();

    public String getStoredNotificationRegistrationId();

    //////////////////////////////
    // Notification Censor

    public UrbanAirshipClient getUrbanAirshipClient();

    //////////////////////////////
    // Testing

    public void generateFakeNotification(String title, final int notificationId, final String message, final String imageId, final String endPoint);

    public void generateFakeSavedSearchInstantNotification(final Activity activity, final int notificationId, final String title, final String message, final Uri url);

    public void generateFakeSavedHomeNotification(final Activity activity, final int notificationId, final String title, final String message, final Uri url);

    /**
     * Takes an int id of the same kind the generateFake methods accept.
     */
    public void cancelNotification(int notificationId);

    public boolean isProductionModeEnabled();

    public String getUAChannelId();
}
