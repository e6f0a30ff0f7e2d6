package com.galvedex.android.ui.base.auth.google

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationServices
import com.galvedex.android.playservices.GooglePlayServicesCompatibility
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.util.ZLog
import javax.inject.Inject

/**
 * The app's one Google API client (location and Google sign-in). The session connects it when the
 * app comes to the foreground and disconnects it when the session ends; sign-in results come back
 * through [onActivityResult].
 */
class GoogleClient @Inject constructor(
    context: Context,
) : GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    private val apiClient: GoogleApiClient = GoogleApiClient.Builder(context.applicationContext)
        .addApi(LocationServices.API)
        .addApi(
            Auth.GOOGLE_SIGN_IN_API,
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestId()
                .build(),
        )
        .addConnectionCallbacks(this)
        .addOnConnectionFailedListener(this)
        .build()

    init {
        synchronized(GoogleClient::class.java) {
            if (instance == null) {
                instance = this
            }
        }
    }

    override fun onConnected(bundle: Bundle?) {
        ZLog.info("Google API Client connected.")
    }

    override fun onConnectionSuspended(cause: Int) {
        ZLog.info("Google API Client connection suspended.")
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        val errorCode = connectionResult.errorCode
        ZLog.error(
            "Google API Client connection failed, error code: $errorCode, error message: " +
                GoogleApiAvailability.getInstance().getErrorString(errorCode),
        )
    }

    fun isConnected(): Boolean = apiClient.isConnected

    fun connect() {
        apiClient.connect()
    }

    fun disconnect() {
        apiClient.disconnect()
    }

    fun getApiClient(): GoogleApiClient = apiClient

    /**
     * Result of the Google sign-in request (request code 2004, filtered by the caller).
     */
    fun onActivityResult(data: Intent) {
        LoginManager.getInstance().handleGoogleSignInErrorMessaging(data)
    }

    companion object {
        private var instance: GoogleClient? = null

        /**
         * The app's client; null when Google Play Services is not available on the device.
         */
        @JvmStatic
        fun getInstance(): GoogleClient? = synchronized(GoogleClient::class.java) {
            instance ?: ZillowBaseApplication.getInstance().let { app ->
                if (GooglePlayServicesCompatibility(app).isGooglePlayServicesAvailable) {
                    GoogleClient(app)
                } else {
                    null
                }
            }
        }
    }
}
