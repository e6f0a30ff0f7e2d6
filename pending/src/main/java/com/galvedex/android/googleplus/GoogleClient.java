/*
 * Keeps one process-wide Google Play services client with location, sign-in, credentials and
 * places APIs, and passes its connection events on to registered listeners. getInstance creates it
 * lazily, and only when Play services are available; otherwise it returns null, so callers must
 * null-check. Code outside this class drives the connection through connect and disconnect. On
 * failure the client first tries the result's resolution intent and then tells listeners. Activity
 * results with request code 2004 go to the sign-in manager's Google error handling.
 */
package com.galvedex.android.googleplus;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.plus.Plus;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.GooglePlayServicesCompatibility;
import com.galvedex.android.ui.ZillowBaseApplication;
import com.galvedex.android.util.ZAssert;
import com.galvedex.android.util.ZLog;

import java.util.ArrayList;
import java.util.List;

public class GoogleClient implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    private GoogleApiClient mGoogleApiClient;
    /**
     * Listeners are called in registration order. A listener added twice is called twice, and
     * removeListener removes only one occurrence.
     */
    private List<GoogleAPIClientListener> mListenerList = new ArrayList<GoogleAPIClientListener>();

    private GoogleClient (){
        GoogleSignInOptions signinOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestId()
                .requestScopes(Plus.SCOPE_PLUS_LOGIN)
                .build();
        // Built on the application context so the client outlives any single activity. This object
        // registers itself for both callbacks, so connection events reach the listener list.
        mGoogleApiClient = new GoogleApiClient.Builder(ZillowBaseApplication.getInstance())
                .addApi(LocationServices.API)
                .addApi(Auth.GOOGLE_SIGN_IN_API, signinOptions)
                .addApi(Auth.CREDENTIALS_API)
                .addApi(Places.GEO_DATA_API)
                .addApi(Places.PLACE_DETECTION_API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
        // The static field is still null here because getInstance assigns it only after the
        // constructor returns. The check passes on the first construction and fails if a second
        // instance is built.
        ZAssert.assertTrue(mGoogleClient == null, "Only one instance of GoogleClient allowed!");
    }

    private static GoogleClient mGoogleClient = null;

    /**
     * Returns null while Play services are unavailable and checks again on each later call. Once
     * an instance exists, the same one is always returned.
     */
    public static GoogleClient getInstance() {
        if (null == mGoogleClient){
            if(GooglePlayServicesCompatibility.isGooglePlayServicesAvailable()){
                mGoogleClient = new GoogleClient();
            }
        }
        return mGoogleClient;
    }


    @Override
    public void onConnected(Bundle bundle) {
        ZLog.info("Google API Client connected.");
        for(GoogleAPIClientListener listener: mListenerList) {
            listener.onGoogleAPIClientConnected();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        ZLog.info("Google API Client connection suspended.");
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        ZLog.error("Google API Client connection failed: " + connectionResult);

        int errorCode = connectionResult.getErrorCode();
        String errorMsg = GoogleApiAvailability.getInstance().getErrorString(errorCode);
        ZLog.error(String.format("Google API Client connection error code: %d, error message: %s.", errorCode, errorMsg));

        // attempt to resolve
        PendingIntent resolutionIntentSenderExceptionresolution;
        // When the result carries a resolution, its PendingIntent is sent directly, and a canceled
        // intent is only logged. Either way, listeners are told of the failure below without
        // waiting for the resolution.
        if (connectionResult.getResolution() != null) {
            try {
                resolutionIntentSenderExceptionresolution = connectionResult.getResolution();
                resolutionIntentSenderExceptionresolution.send();
            } catch (PendingIntent.CanceledException cancelEx) {
                ZLog.error("Google API Client connection failure resolution canceled.");
            }
        }
        else {
            ZLog.error("Google API Client connection failed with no resolution.");
        }

        for(GoogleAPIClientListener listener: mListenerList) {
            listener.onGoogleAPIClientConnectionFailed(connectionResult);
        }
    }

    protected void onActivityResult(int requestCode,
                                    Intent data) {
        // Only request code 2004 is handled, and the result code is never consulted.
        switch (requestCode) {
            case 2004:
            {
                LoginManager.getInstance().handleGoogleSignInErrorMessaging(data);
            }break;
        }
    }

    /**
     * Listeners stay registered until removeListener is called, and they are told of connection
     * and failure but not of suspension.
     */
    public interface GoogleAPIClientListener {
        void onGoogleAPIClientConnected();
        void onGoogleAPIClientConnectionFailed(ConnectionResult connectionResult);
    }

    /**
     * Returns true only when the array is non-empty, the client exists and each API is connected.
     * For [LocationServices.API, Places.GEO_DATA_API] with only location connected, the second
     * entry sets false. Once the flag is false, the short-circuit skips the remaining
     * hasConnectedApi calls.
     */
    public boolean isApiListEnabled(Api[] apiList) {
        boolean hasConnectedApis = true;
        if(null == apiList || 0 == apiList.length || null == mGoogleApiClient) {
            hasConnectedApis = false;
        }
        else {
            for(final Api api: apiList) {
                if(!hasConnectedApis || !isApiEnabled(api)) {
                    hasConnectedApis = false;
                }
            }
        }
        return hasConnectedApis;
    }

    public boolean isApiEnabled(Api api) {
        return  null != mGoogleApiClient && mGoogleApiClient.hasConnectedApi(api);
    }

    public boolean isConnected() {
        return null != mGoogleApiClient && mGoogleApiClient.isConnected();
    }

    /**
     * Package-private, so only code in this package, such as the lifecycle helper, drives the
     * connection. The constructor always assigns the client, so no null check is needed.
     */
    void connect() {
        mGoogleApiClient.connect();
    }

    void disconnect() {
        mGoogleApiClient.disconnect();
    }

    public GoogleApiClient getApiClient() {
        return mGoogleApiClient;
    }

    public void addListener(GoogleAPIClientListener listener) {
        mListenerList.add(listener);
    }

    public void removeListener(GoogleAPIClientListener listener) {
        mListenerList.remove(listener);
    }

}
