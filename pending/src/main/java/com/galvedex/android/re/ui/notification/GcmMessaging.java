package com.galvedex.android.re.ui.notification;

import android.content.Context;

import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;

/**
 * Manages receiving push notifications from the Google Cloud Messaging service.
 */
public class GcmMessaging {

    private Context mContext = null;
    private PushRegistrationListener mListener = null;


    /**
     * Default constructor.
     *
     * @param listener Optional PushRegistrationListener to notify after push registrations occur.
     */
    public GcmMessaging(Context context, PushRegistrationListener listener) {
        mContext = context;
        mListener = listener;
    }


    /**
     * Kicks off the registration process with Google gcm service, executed on an AsyncTask.
     * If a push id is already set on the ZillowWebServiceClient,
     * the registration does not happen.
     */
    public void startRegister() {
        ZLog.info("Registering for GCM...");

        // The push id held by ZillowWebServiceClient is the only registration state checked here.
        // An empty id means register, and a non-empty one means this call does nothing.
        String regId = ZillowWebServiceClient.getPushId();
        if (regId.isEmpty()) {
            // The true flag requests registration. mListener, which may be null, is handed to the
            // task for the result callback.
            GcmRegistrationTask gcmRegTask = new GcmRegistrationTask(mContext, true, mListener);
            gcmRegTask.execute();
        } else {
            ZLog.info("Already registered for GCM.");
        }
    }

    /**
     * Kicks off the unregistration process with Google gcm service, executed on an AsyncTask.
     */
    public void startUnregister() {
        ZLog.info("Unregistering for GCM...");

        String regId = ZillowWebServiceClient.getPushId();
        // Unregistering is only started when a push id exists. An empty id is treated as already
        // unregistered.
        if (!regId.isEmpty()) {
            GcmRegistrationTask gcmRegTask = new GcmRegistrationTask(mContext, false, mListener);
            gcmRegTask.execute();
        } else {
            ZLog.info("Already unregistered for GCM.");
        }
    }

}
