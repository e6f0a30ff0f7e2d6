package com.galvedex.android.signin

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.webservices.auth.IRegistrationReason
import com.galvedex.android.zganalytics.schema.v2.Clickstream

/**
 * The login screen's analytics events. Every event does nothing here; [LoginAnalytics] and the
 * onboarding flow's analytics override the ones they track.
 */
open class LoginAnalyticsAdapter(
    protected val reason: IRegistrationReason,
    protected val analytics: ZillowAnalyticsInterface,
) {
    open fun onPageOpened() = Unit
    open fun pageview() = Unit
    open fun connectToFacebook() = Unit
    open fun connectToGoogle() = Unit
    open fun emailContinueClicked() = Unit
    open fun emailSkip() = Unit
    open fun authSigninSuccess() = Unit
    open fun authRegisterSuccess() = Unit
    open fun facebookAuthSignInSuccess() = Unit
    open fun facebookAuthRegisterSuccess() = Unit
    open fun facebookCanceled() = Unit
    open fun googleAuthSignInSuccess() = Unit
    open fun googleAuthRegisterSuccess() = Unit
    open fun signInFailed() = Unit
    open fun registerFailed() = Unit
    open fun passwordShow() = Unit
    open fun passwordHide() = Unit
    open fun onBackPressed() = Unit

    // The same steps with the Clickstream event that goes with them, and the password and
    // change-email steps, which the onboarding flow's analytics track.
    open fun onPageOpened(newlane: Clickstream) = Unit
    open fun authSigninSuccess(newlane: Clickstream) = Unit
    open fun authRegisterSuccess(newlane: Clickstream) = Unit
    open fun facebookAuthSignInSuccess(newlane: Clickstream) = Unit
    open fun facebookAuthRegisterSuccess(newlane: Clickstream) = Unit
    open fun googleAuthSignInSuccess(newlane: Clickstream) = Unit
    open fun googleAuthRegisterSuccess(newlane: Clickstream) = Unit
    open fun signInFailed(newlane: Clickstream) = Unit
    open fun registerFailed(newlane: Clickstream) = Unit
    open fun emailChangeClicked() = Unit
    open fun forgotPasswordClicked() = Unit
    open fun passwordScreenViewed() = Unit
    open fun passwordContinueClicked() = Unit
}
