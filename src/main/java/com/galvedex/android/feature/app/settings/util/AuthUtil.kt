package com.galvedex.android.feature.app.settings.util

import androidx.fragment.app.FragmentActivity
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.webservices.auth.IRegistrationReason

/**
 * Runs an action only for a signed-in user: a signed-in user gets it at once, anyone else first
 * goes through the sign-in screen and gets it when sign-in completes, or the cancel action when
 * it is left.
 */
object AuthUtil {

    /**
     * @param launchLogin with false, a signed-out user is not sent to sign in; the cancel action
     * runs instead
     */
    @JvmStatic
    fun validateStrongAuthWithLoginAction(
        activity: FragmentActivity,
        loginManager: LoginManagerInterface,
        onLoginSuccess: () -> Unit,
        onLoginCancelled: () -> Unit,
        launchLogin: Boolean,
        reason: IRegistrationReason,
    ) {
        when {
            loginManager.isUserLoggedIn() -> onLoginSuccess()
            launchLogin -> loginManager.launchLoginForAction(
                activity,
                NO_RES,
                reason,
                NO_REQUEST_CODE,
                NO_RES,
                { onLoginSuccess() },
                { onLoginCancelled() },
            )
            else -> onLoginCancelled()
        }
    }

    /**
     * Like [validateStrongAuthWithLoginAction], but a signed-out user signs in on the email
     * sign-in screen, filled in with [email].
     */
    @JvmStatic
    fun validateStrongAuthWithSigninEmailAction(
        activity: FragmentActivity,
        loginManager: LoginManagerInterface,
        onLoginSuccess: () -> Unit,
        onLoginCancelled: () -> Unit,
        registrationReason: IRegistrationReason,
        email: String,
    ) {
        if (loginManager.isUserLoggedIn()) {
            onLoginSuccess()
        } else {
            loginManager.launchSignInWithEmail(
                activity,
                registrationReason,
                email,
                true,
                { onLoginSuccess() },
                { onLoginCancelled() },
            )
        }
    }

    private const val NO_RES = -1
    private const val NO_REQUEST_CODE = -1
}
