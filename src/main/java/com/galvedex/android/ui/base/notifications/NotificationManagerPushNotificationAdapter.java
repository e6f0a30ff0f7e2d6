/*
 * Wraps a NotificationStateManager so that callers of PushNotificationAdapter read and change the
 * same push registration and per-category notification choices. Nearly every adapter method
 * forwards to the manager method of the same name with the same arguments. There are two
 * exceptions: userLoggedIn adds a fixed second argument, and the configure calls wrap the caller's
 * NotificationStateListener in a Listener, so the manager's callbacks come back through the older
 * three-category interface. The adapter keeps no state of its own beyond the manager it was given.
 */
package com.galvedex.android.ui.base.notifications;

import com.galvedex.android.feature.notifications.manager.NotificationStateManager;
import com.galvedex.android.webservices.auth.SignInApi;

/**
 * The app's notification manager seen through the older {@link PushNotificationAdapter}: the
 * older receivers and preference helpers reach the same registration and choices as the app.
 */
public class NotificationManagerPushNotificationAdapter implements PushNotificationAdapter {

    /**
     * Set once in the constructor and final, so every call on this adapter reaches the same
     * manager.
     */
    private final NotificationStateManager mManager;

    public NotificationManagerPushNotificationAdapter(NotificationStateManager manager) {
        mManager = manager;
    }

    @Override public String getRegType() { return mManager.getRegType(); }
    @Override public String getPushId() { return mManager.getPushId(); }
    @Override public String getStoredNotificationRegistrationId() { return mManager.getStoredNotificationRegistrationId(); }
    @Override public String getStoredUrbanAirshipChannelId() { return mManager.getStoredUrbanAirshipChannelId(); }
    @Override public String getUAChannelId() { return mManager.getUAChannelId(); }
    @Override public void urbanAirshipChannelSetupDone() { mManager.urbanAirshipChannelSetupDone(); }
    @Override public void configureForTestServerChanges() { mManager.configureForTestServerChanges(); }
    @Override public void updateRegistrationParams(String channelId, String pushId) { mManager.updateRegistrationParams(channelId, pushId); }
    /**
     * The manager's method takes a second flag that the older interface cannot pass, so false is
     * always sent here.
     */
    @Override public void userLoggedIn(SignInApi.SignInApiInput input) { mManager.userLoggedIn(input, false); }
    @Override public void configureFirstRunUrbanAirship(String channelId, String registrationId) { mManager.configureFirstRunUrbanAirship(channelId, registrationId); }
    @Override public boolean isSavedHomeNotificationsTurnedOn() { return mManager.isSavedHomeNotificationsTurnedOn(); }
    @Override public boolean isSavedSearchNotificationsTurnedOn() { return mManager.isSavedSearchNotificationsTurnedOn(); }
    @Override public boolean isHomeRecommendationNotificationsTurnedOn() { return mManager.isHomeRecommendationNotificationsTurnedOn(); }

    @Override
    public void configureSavedHomeNotifications(boolean isOn, NotificationStateListener listener) {
        // A null listener goes to the manager as null instead of a wrapper around null; the two
        // configure methods below do the same.
        mManager.configureSavedHomeNotifications(isOn, listener == null ? null : new Listener(listener));
    }

    @Override
    public void configureSavedSearchNotifications(boolean isOn, NotificationStateListener listener) {
        mManager.configureSavedSearchNotifications(isOn, listener == null ? null : new Listener(listener));
    }

    @Override
    public void configureHomeRecommendationNotifications(boolean isOn, NotificationStateListener listener) {
        mManager.configureHomeRecommendationNotifications(isOn, listener == null ? null : new Listener(listener));
    }

    /** Hands the manager's outcomes to an older listener; a failure leaves it untold, as before. */
    private static class Listener implements com.galvedex.android.notifications.NotificationStateListener {
        private final NotificationStateListener mListener;

        Listener(NotificationStateListener listener) {
            mListener = listener;
        }

        @Override public void onNotificationStateUpdateFailed() { }
        /**
         * Categories the older listener has no method for (rental messages, rental applications,
         * renter insurance) are dropped here and below. Only saved search, home recommendation and
         * saved home updates are forwarded.
         */
        @Override public void onRentalMessagesNotificationStateUpdated(boolean enabled) { }
        @Override public void onSavedSearchNotificationStateUpdated(boolean enabled) { mListener.onSavedSearchNotificationStateUpdated(enabled); }
        @Override public void onHomeRecommendationNotificationStateUpdated(boolean enabled) { mListener.onHomeRecommendationNotificationStateUpdated(enabled); }
        @Override public void onSavedHomeNotificationStateUpdated(boolean enabled) { mListener.onSavedHomeNotificationStateUpdated(enabled); }
        @Override public void onRentalApplicationsNotificationStateUpdated(boolean enabled) { }
        @Override public void onRenterInsuranceNotificationStateUpdated(boolean enabled) { }
    }
}
