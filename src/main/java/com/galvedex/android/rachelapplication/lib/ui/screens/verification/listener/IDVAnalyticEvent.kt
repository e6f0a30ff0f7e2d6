package com.galvedex.android.rachelapplication.lib.ui.screens.verification.listener

/**
 * The identity verification steps the application reports: the Experian privacy policy and
 * terms, the identity submission (with or without SSN), the credit authorization and the
 * knowledge-based answers.
 */
sealed class IDVAnalyticEvent {
    data object ExperianPrivacyPolicyView : IDVAnalyticEvent()
    data object ExperianPrivacyPolicyAccepted : IDVAnalyticEvent()
    data object ExperianTermsView : IDVAnalyticEvent()
    data object ExperianTermsAccepted : IDVAnalyticEvent()
    data object SubmitIDV : IDVAnalyticEvent()
    data object SubmitIDVWithSSN : IDVAnalyticEvent()
    data object ExperianCICAuthorized : IDVAnalyticEvent()
    data object SubmitKBA : IDVAnalyticEvent()
}
