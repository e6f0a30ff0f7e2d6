/*
 * Translates each sign-in and registration callback of the LoginAnalyticsAdapter contract into an
 * onboarding analytics event through the inherited analytics interface. Most callbacks call
 * trackAuthEvent with a fixed event label plus reason.analyticsLabel. They attach a Clickstream
 * that is either passed in by the caller or built by ClickstreamUtil. The password-screen
 * callbacks send only a Clickstream through trackEvent, back navigation sends a plain
 * category/action/label event, and forgot-password sends nothing. The class keeps no state of its
 * own; reason and analytics are the values given to the base constructor.
 */
package com.galvedex.android.re.ui.onboarding.view.analytics

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.signin.LoginAnalyticsAdapter
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.webservices.auth.IRegistrationReason
import com.galvedex.android.zganalytics.schema.v2.Clickstream

internal class OnboardingLoginAnalytics(reason: IRegistrationReason, analytics: ZillowAnalyticsInterface): LoginAnalyticsAdapter(reason, analytics) {
    override fun pageview() {
        // Page views are reported under the onboarding auth path rather than as a Clickstream.
        analytics.trackPageView("/onboardingauth")
    }

    /**
     * The caller builds the Clickstream here and in every success or failure callback, and it is
     * forwarded unchanged.
     */
    override fun onPageOpened(newlane: Clickstream) {
        analytics.trackAuthEvent("Auth opened", reason.analyticsLabel, newlane)
    }

    /**
     * Click events build their own onboarding-specific Clickstream, since the callback receives
     * none.
     */
    override fun connectToFacebook() {
        analytics.trackAuthEvent(
            "FB connect clicked",
            reason.analyticsLabel,
            ClickstreamUtil.createNewLaneEventOnboardingThirdPartyAuthFacebookClick()
        )
    }

    override fun facebookAuthSignInSuccess(newlane: Clickstream) {
        analytics.trackAuthEvent(
            "Auth success - sign-in - FB",
            reason.analyticsLabel,
            newlane
        )
    }

    override fun facebookAuthRegisterSuccess(newlane: Clickstream) {
        analytics.trackAuthEvent(
            "Auth success - register - FB",
            reason.analyticsLabel,
            newlane
        )
    }

    /**
     * Cancel, email continue, email change and password show/hide send only the label and reason,
     * with no Clickstream.
     */
    override fun facebookCanceled() {
        analytics.trackAuthEvent("FB connect canceled", reason.analyticsLabel)
    }

    override fun connectToGoogle() {
        analytics.trackAuthEvent(
            "Google connect clicked",
            reason.analyticsLabel,
            ClickstreamUtil.createNewLaneEventOnboardingThirdPartyAuthGoogleClick()
        )
    }

    override fun googleAuthSignInSuccess(newlane: Clickstream) {
        analytics.trackAuthEvent(
            "Auth success - sign-in - Google",
            reason.analyticsLabel,
            newlane
        )
    }

    override fun googleAuthRegisterSuccess(newlane: Clickstream) {
        analytics.trackAuthEvent(
            "Auth success - register - Google",
            reason.analyticsLabel,
            newlane
        )
    }

    override fun emailContinueClicked() {
        analytics.trackAuthEvent("Authentication started", reason.analyticsLabel)
    }

    override fun emailChangeClicked() {
        analytics.trackAuthEvent("Change Email", reason.analyticsLabel)
    }

    override fun forgotPasswordClicked() {
        // Not tracked during onboarding
    }

    /**
     * Password screen events skip the auth label and reason entirely and send only the Clickstream
     * event.
     */
    override fun passwordScreenViewed() {
        analytics.trackEvent(ClickstreamUtil.createNewLaneEventOnboardingPasswordScreenPageview())
    }

    override fun passwordContinueClicked() {
        analytics.trackEvent(ClickstreamUtil.createNewLaneEventOnboardingPasswordSubmitClicked())
    }

    override fun emailSkip() {
        analytics.trackAuthEvent("skip", reason.analyticsLabel, ClickstreamUtil.createNewLaneEventOnboardingSkipButtonAuth())
    }

    override fun authSigninSuccess(newlane: Clickstream) {
        analytics.trackAuthEvent(
            "Auth success - sign-in - email",
            reason.analyticsLabel,
            newlane
        )
    }

    override fun signInFailed(newlane: Clickstream) {
        analytics.trackAuthEvent(
            "Auth validation error - sign-in - email",
            reason.analyticsLabel,
            newlane
        )
    }

    /**
     * Email registration labels carry a non-pro suffix; the Facebook and Google ones do not.
     */
    override fun authRegisterSuccess(newlane: Clickstream) {
        analytics.trackAuthEvent(
            "Auth success - register - email - non-pro",
            reason.analyticsLabel,
            newlane
        )
    }

    override fun registerFailed(newlane: Clickstream) {
        analytics.trackAuthEvent(
            "Auth validation error - register - email - non-pro",
            reason.analyticsLabel,
            newlane)
    }

    /**
     * Sent as category, action and an empty label, independent of the registration reason.
     */
    override fun onBackPressed() {
        analytics.trackEvent("Onboarding", "back/native", "")
    }

    override fun passwordShow() {
        analytics.trackAuthEvent("Password Show", reason.analyticsLabel)
    }

    override fun passwordHide() {
        analytics.trackAuthEvent("Password Hide", reason.analyticsLabel)
    }
}
