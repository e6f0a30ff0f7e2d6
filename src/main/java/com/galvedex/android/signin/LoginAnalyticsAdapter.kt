package com.galvedex.android.signin

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.webservices.auth.IRegistrationReason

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
}
