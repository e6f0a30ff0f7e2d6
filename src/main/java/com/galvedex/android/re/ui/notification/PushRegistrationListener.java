package com.galvedex.android.re.ui.notification;

/**
 * Interface for a callback listener that will get called when a push registration attempt has completed.
 */
public interface PushRegistrationListener {

    /**
     * Gets called when a device registers or unregisters from a push id provider (aka registration service), such
     * as Google Cloud Messaging (gcm), or Amazon Device Messaging (adm).  The registrationId parameter is the
     * push id that should be persisted and used for future push message notification registrations.
     *
     * @param registrationId The push id provided by the push id provider.
     */
    public void onRegisteredOrDeregisteredFromPushIdProvider(String registrationId);
}
