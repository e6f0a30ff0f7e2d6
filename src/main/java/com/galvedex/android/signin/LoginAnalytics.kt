/*
 * Sends the sign-in screen's steps to analytics: each event overridden from LoginAnalyticsAdapter
 * becomes one auth event named by a fixed action string and labelled with the analyticsLabel of
 * the reason given at construction. The Clickstream overloads and the password and change-email
 * steps are not overridden, so they stay no-ops.
 */
package com.galvedex.android.signin

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.webservices.auth.IRegistrationReason

/**
 * Analytics of the sign-in screen opened from the app: each step is an auth event labelled with
 * the reason the screen was opened.
 */
class LoginAnalytics(reason: IRegistrationReason, analytics: ZillowAnalyticsInterface) :
    LoginAnalyticsAdapter(reason, analytics) {

    override fun onPageOpened() = track("Auth opened")
    /**
     * The page view alone goes through trackPageView with the /signin path, so it carries no
     * reason label.
     */
    override fun pageview() = analytics.trackPageView("/signin")
    override fun connectToFacebook() = track("FB connect clicked")
    override fun connectToGoogle() = track("Google connect clicked")
    override fun emailContinueClicked() = track("Email continue clicked")
    override fun emailSkip() = track("Email skip clicked")
    override fun authSigninSuccess() = track("Auth success - sign-in - email")
    override fun authRegisterSuccess() = track("Auth success - register - email")
    override fun facebookAuthSignInSuccess() = track("Auth success - sign-in - FB")
    override fun facebookAuthRegisterSuccess() = track("Auth success - register - FB")
    override fun facebookCanceled() = track("FB connect canceled")
    override fun googleAuthSignInSuccess() = track("Auth success - sign-in - Google")
    override fun googleAuthRegisterSuccess() = track("Auth success - register - Google")
    override fun signInFailed() = track("Sign in failed")
    override fun registerFailed() = track("Register failed")
    override fun passwordShow() = track("Password show")
    override fun passwordHide() = track("Password hide")
    override fun onBackPressed() = track("Back pressed")

    /**
     * Shared by the other events; reason and analytics are the protected fields of the base class.
     */
    private fun track(action: String) = analytics.trackAuthEvent(action, reason.analyticsLabel)
}
