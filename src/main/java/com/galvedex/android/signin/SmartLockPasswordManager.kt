/*
 * Starts three Credentials API calls from an activity and routes their outcomes back. Outcomes
 * that need no user come to completion listeners. Dialogs that need the user are started for
 * result under one of three request codes and come back through the static result handler. The
 * companion weakly holds the latest created manager so that handler can reach its fragment. A
 * static flag marks an open save offer, and saveAnswered clears it and tells the fragment to
 * finish logging in.
 */
package com.galvedex.android.signin

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import com.galvedex.android.ui.GooglePlayServicesCompatibility
import com.galvedex.android.util.ZLog
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.gms.common.api.ResolvableApiException
import java.lang.ref.WeakReference

/**
 * Smart Lock for Passwords (Google Play services' Credentials API): offers the device's email
 * addresses as hints, signs in with a saved credential and saves the credential of a successful
 * sign-in. Does nothing where Google Play services are not available. The results of the
 * dialogs it opens come back through [onActivitySmartlockResult].
 */
class SmartLockPasswordManager private constructor(private val fragment: LoginFragmentV3?) {

    /**
     * The picker's result comes back under RC_HINT, and the chosen email is then set as the
     * fragment's last sign-in email.
     */
    fun showHintPicker(activity: Activity?) {
        if (activity == null || !isSmartLockEnabled()) return
        val request = HintRequest.Builder().setEmailAddressIdentifierSupported(true).build()
        val intent = Credentials.getClient(activity).getHintPickerIntent(request)
        try {
            // Only a failure to send the intent is caught and logged; nothing is retried.
            activity.startIntentSenderForResult(intent.intentSender, RC_HINT, null, 0, 0, 0)
        } catch (e: IntentSender.SendIntentException) {
            ZLog.error(e)
        }
    }

    fun loginWithSmartlock(activity: Activity?) {
        if (activity == null || !isSmartLockEnabled()) return
        val request = CredentialRequest.Builder().setPasswordLoginSupported(true).build()
        // Three outcomes: a saved credential signs in at once, a resolvable error opens the
        // chooser under RC_READ, and any other failure is only logged.
        Credentials.getClient(activity).request(request).addOnCompleteListener { task ->
            when {
                task.isSuccessful -> signIn(task.result.credential)
                task.exception is ResolvableApiException -> resolve(task.exception as ResolvableApiException, activity, RC_READ)
                else -> ZLog.info("No saved credentials: ${task.exception?.message}")
            }
        }
    }

    /** Offers to save the credentials; the login finishes once the offer is answered. */
    fun saveCredentialsToSmartlock(email: String?, password: String?, activity: Activity?) {
        // Returning here neither sets the flag nor reaches the fragment's finish callback.
        if (activity == null || email.isNullOrEmpty() || password.isNullOrEmpty() || !isSmartLockEnabled()) return
        // Set before the asynchronous save starts, so the flag is already true while the request
        // is pending.
        isShowingSaveCredentials = true
        val credential = Credential.Builder(email).setPassword(password).build()
        Credentials.getClient(activity).save(credential).addOnCompleteListener { task ->
            val exception = task.exception
            // A save that succeeds without a dialog, or fails without a resolution, counts as
            // answered at once.
            if (!task.isSuccessful && exception is ResolvableApiException) {
                resolve(exception, activity, RC_SAVE)
            } else {
                saveAnswered()
            }
        }
    }

    private fun resolve(exception: ResolvableApiException, activity: Activity, requestCode: Int) {
        try {
            exception.startResolutionForResult(activity, requestCode)
        } catch (e: IntentSender.SendIntentException) {
            ZLog.error(e)
            // When the save dialog cannot open, no activity result will follow. The save is closed
            // here so the flag does not stay true and the login does not stay unfinished.
            if (requestCode == RC_SAVE) saveAnswered()
        }
    }

    private fun saveAnswered() {
        isShowingSaveCredentials = false
        // Skipped when there is no fragment or it is no longer added.
        fragment?.takeIf { it.isAdded }?.finishloginProcessFromSmartlock()
    }

    private fun signIn(credential: Credential?) {
        val password = credential?.password
        // A credential without a password is ignored.
        if (credential != null && !password.isNullOrEmpty()) {
            LoginManager.getInstance().signIn(credential.id, password)
        }
    }

    companion object {
        private const val RC_HINT = 4001
        private const val RC_READ = 4002
        private const val RC_SAVE = 4003

        /** The manager whose dialogs are open; activity results go to it. */
        private var current: WeakReference<SmartLockPasswordManager>? = null

        /** Whether the offer to save credentials is open; the login waits for it. */
        @JvmStatic
        var isShowingSaveCredentials = false

        @JvmStatic
        fun isSmartLockEnabled(): Boolean = GooglePlayServicesCompatibility.isGooglePlayServicesAvailable()

        @JvmStatic
        fun createNewInstance(fragment: LoginFragmentV3?): SmartLockPasswordManager =
            SmartLockPasswordManager(fragment).also { current = WeakReference(it) }

        @JvmStatic
        fun createNewInstance(): SmartLockPasswordManager = createNewInstance(null)

        @JvmStatic
        fun onActivitySmartlockResult(requestCode: Int, resultCode: Int, data: Intent?) {
            // Returns at once if no manager was ever created. A collected manager is replaced by
            // one without a fragment, so a save result still clears the flag while a hint result
            // is dropped.
            val manager = (current ?: return).get() ?: SmartLockPasswordManager(null)
            val credential = data?.getParcelableExtra<Credential>(Credential.EXTRA_KEY)
            when (requestCode) {
                RC_SAVE -> manager.saveAnswered()
                RC_HINT -> if (resultCode == Activity.RESULT_OK && credential != null) {
                    manager.fragment?.takeIf { it.isAdded }?.setLastSignInEmail(credential.id)
                }
                // A cancelled chooser does nothing.
                RC_READ -> if (resultCode == Activity.RESULT_OK) manager.signIn(credential)
            }
        }
    }
}
