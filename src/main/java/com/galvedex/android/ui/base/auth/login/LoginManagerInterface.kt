/*
 * Declares the contract for the login manager. It covers signed-in state and professional user
 * data, launching sign-in, reauth, password and consent screens from an activity, and signing out.
 * Callers get results through registered listeners and API callbacks, or through Runnables passed
 * to launch methods, which run after a login or on its cancellation. The nested ZmaStatus enum
 * records whether a user has a ZUID and, if so, whether it has a password. It is passed to
 * launchLoginFlowForZma and checkAndOpenConsentUi.
 */
package com.galvedex.android.ui.base.auth.login

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.data.ProfessionalUserInfo
import com.galvedex.android.webservices.auth.IRegistrationReason
import com.galvedex.android.webservices.auth.ProDataApi
import com.galvedex.android.webservices.auth.SignInApi
import com.galvedex.android.webservices.auth.SignOutApi
import com.galvedex.android.webservices.onboarding.RegisterUserApi
import java.lang.ref.WeakReference

interface LoginManagerInterface {
    /**
     * forceSyncCookies defaults to true, so a caller that omits it asks for a cookie sync along
     * with the state change.
     */
    fun setUserLoggedIn(isUserLoggedIn: Boolean, forceSyncCookies: Boolean = true)

    fun onActivitySmartlockResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun isUserLoggedIn(): Boolean
    fun isProfessional(): Boolean
    fun getProfessionalUserInfo(): ProfessionalUserInfo?
    fun isHousingConnectorUser(): Boolean
    fun retrieveProData(dataType: ProDataApi.ProDataType)
    /**
     * Works with setLastSignInEmail; the getter returns a non-null String, so an implementation
     * must supply a value even before any email has been set.
     */
    fun getLastSignInEmail(): String
    fun setLastSignInEmail(email: String)
    fun addSignInListener(signIncallback: SignInApi.ISignInAPiCallback)
    /**
     * Consent listeners are passed as a WeakReference, unlike the other listeners. The caller must
     * keep its own strong reference, or the listener may be collected before consent ends.
     */
    fun addConsentListener(listener: WeakReference<ConsentListener>)
    fun addSignoutListener(signoutCallback: SignOutApi.ISignOutApiCallback)
    fun removeSignoutListener(signOutApiCallback: SignOutApi.ISignOutApiCallback)
    fun addRegisterUserEmailListener(callback: RegisterUserApi.IRegisterUserApiCallback)
    fun addRegisterUserExternalListener(callback: RegisterUserApi.IExternalAuthRegisterUserApiCallback)

    /**
     * This is used to setup things like COMS, Zuid for user that is authenticated but wasn't authenticated by default life-cycle [LoginManager.signIn]
     * Used in case of Consent return from other Activity
     */
    fun setupForUnauthorizedUser()
    fun setZuid(zuid: String)
    fun getUserEmail(): String
    fun isFacebookLoggedIn(): Boolean

    fun notifyConsentEnd()
    fun addListener(listener: LoginListener)
    fun addAuthNetworkErrorListener(listener: AuthNetworkListener)

    fun removeListener(listener: LoginListener)
    fun removeAuthNetworkErrorListener(listener: AuthNetworkListener)

    fun signIn(email: String, password: String)
    /**
     * The activity is nullable here, unlike the launch methods, which all require a non-null
     * FragmentActivity.
     */
    fun loginWithEmailToken(token: String, activity: Activity?)

    fun launchLoginFlowForZma(activity: FragmentActivity, zmaStatus: ZmaStatus, redirectUrl: String)
    fun launchCreatePasswordForFreepassUser(
        email: String,
        activity: FragmentActivity,
        token: String,
        runAfterLogin: Runnable,
        runAfterLoginCancel: Runnable,
        isFirstFreepassPswd: Boolean
    )

    fun launchSignInWithEmail(activity: FragmentActivity, reason: IRegistrationReason, email: String, changeEmailEnabled: Boolean)
    /**
     * Overload that also takes Runnables for the success and cancel outcomes of this sign-in,
     * alongside any registered listeners.
     */
    fun launchSignInWithEmail(
        activity: FragmentActivity,
        reason: IRegistrationReason,
        email: String,
        changeEmailEnabled: Boolean,
        runAfterLogin: Runnable,
        runAfterLoginCancel: Runnable
    )

    /**
     * Returns the Intent without starting it, leaving the caller to launch it and handle its
     * result.
     */
    fun getSignInWithEmailIntent(activity: FragmentActivity, reason: IRegistrationReason, email: String, changeEmailEnabled: Boolean): Intent

    fun launchLogin(activity: FragmentActivity, reason: IRegistrationReason)
    /**
     * LoginListener.onLoginEnd also receives a requestCode, so a listener can compare it with the
     * code given here to match a result to its launch.
     */
    fun launchLogin(activity: FragmentActivity, reason: IRegistrationReason, requestCode: Int)
    fun launchLogin(
        activity: FragmentActivity,
        reason: IRegistrationReason,
        requestCode: Int,
        actionBarTitle: Int,
        description: Int
    )

    /**
     * Like launchLogin, but adds a Runnable to run after a successful login. The next overload
     * also adds one for cancellation.
     */
    fun launchLoginForAction(
        activity: FragmentActivity,
        actionBarTitle: Int,
        reason: IRegistrationReason,
        requestCode: Int,
        description: Int,
        runAfterLogin: Runnable
    )

    fun launchLoginForAction(
        activity: FragmentActivity,
        actionBarTitle: Int,
        reason: IRegistrationReason,
        requestCode: Int,
        description: Int,
        runAfterLogin: Runnable,
        runAfterLoginCancel: Runnable
    )

    /**
     * if user has session, the launchReauth will lead user to only enter password then finish
     */
    fun launchReauthForAction(activity: FragmentActivity, reason: IRegistrationReason, runAfterLogin: Runnable)

    /**
     * Takes the same ZmaStatus and redirectUrl as launchLoginFlowForZma, but starts from the
     * consent check.
     */
    fun checkAndOpenConsentUi(zmaStatus: ZmaStatus, activity: FragmentActivity, redirectUrl: String)
    fun signOut()

    /**
     * Used to identify state of a ZUID
     */
    enum class ZmaStatus {
        /**
         * This is when current user doesn't have a ZUID
         */
        NONE,

        ZMA_WITHOUT_PASSWORD,

        ZMA_WITH_PASSWORD
    }

    /**
     * onLoginEnd gets an integer result and a nullable Activity, so an implementation must cope
     * with a call that has no activity.
     */
    interface LoginListener {
        /**
         * called with result of login
         */
        fun onLoginEnd(result: Int, requestCode: Int, activity: Activity?)

        fun onLogoutEnd()
    }

    interface ConsentListener {
        fun onConsentEnd()
    }

    /**
     * unauthorizedUser carries a map of event data, while deactivatedUser carries nothing.
     */
    interface AuthNetworkListener {
        fun unauthorizedUser(eventData: Map<String, Any>)
        fun deactivatedUser()
    }
}
