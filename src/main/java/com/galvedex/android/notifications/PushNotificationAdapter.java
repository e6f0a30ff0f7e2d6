package com.galvedex.android.notifications;

/**
 * Adapter for interfacing with push notifications.
 */
public interface PushNotificationAdapter {

    /**
     * Reconfigures push notifications after test server changes.
     */
    public void configureForTestServerChanges();

    /**
     * Returns the urban airship channel id.
     */
    public String getStoredUrbanAirshipChannelId();

    /**
     * Returns the stored notification registration id.
     */
    public String getStoredNotificationRegistrationId();

    /**
     * Updates the urban airship registration params, if needed, with the supplied notification registration id and
     * urban airship channel id.
     */
    public void updateRegistrationParams(String notificationRegistrationId, String channelId);

    /**
     * Called after urban airship channel setup is done.
     */
    public void urbanAirshipChannelSetupDone();

    /**
     * First run urban airship configuration.
     */
    public void configureFirstRunUrbanAirship(
      String channelId, String registrationId);

    /**
     * User logged in.
     */
    public void userLoggedIn();

    /**
     * Returns whether saved search notifications are turned on.
     */
    public boolean isSavedSearchNotificationsTurnedOn();

    /**
     * Returns whether saved home notifications are turned on.
     */
    public boolean isSavedHomeNotificationsTurnedOn();

    /**
     * Enables or disables saved home notifications.
     */
    public void enableSavedHomeNotifications(final boolean enable, final NotificationStateListener notificationStateListener);

    /**
     * Enables or disables saved search notifications.
     */
    public void enableSavedSearchNotifications(final boolean enable, final NotificationStateListener notificationStateListener);

    /**
     *
     * @return returns the urban airship registration parameters used for registering.
     */
    public String getSavedSearchRegistrationParams();
}
