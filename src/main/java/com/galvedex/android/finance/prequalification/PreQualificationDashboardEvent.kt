package com.galvedex.android.finance.prequalification

/**
 * Data objects carry no state and compare equal by type; the class-based events compare by
 * identity, so two equal-looking instances are not equal.
 */
sealed class PreQualificationDashboardEvent {
    data object Retry : PreQualificationDashboardEvent()
    data object ShowFaq : PreQualificationDashboardEvent()
    data object ShowModal : PreQualificationDashboardEvent()
    /**
     * Only webUrl is readable by a handler, since loanId is private, so the web destination must
     * come from webUrl, which may be null.
     */
    class ShowInfo(private val loanId: String, val webUrl: String?) : PreQualificationDashboardEvent()
    class ShowReview(private val loanId: String, val webUrl: String?) : PreQualificationDashboardEvent()
    class ShowAssetsGuidedFlow(private val loanId: String, val webUrl: String?) : PreQualificationDashboardEvent()
    class ShowIncomeGuidedFlow(private val loanId: String, val webUrl: String?) : PreQualificationDashboardEvent()
    /**
     * Both parameters are private, so a handler matching this event can read neither the loan id
     * nor the analytics tag.
     */
    class ShowInfoNative(private val loanId: String, private val analyticsTag: String) : PreQualificationDashboardEvent()
    class ShowReviewNative(private val loanId: String, private val analyticsTag: String) : PreQualificationDashboardEvent()
    /**
     * Unlike the other native events, loanId here is public and can be read by the handler; the
     * analytics tag stays private.
     */
    class ShowAssetsGuidedFlowNative(val loanId: String, private val analyticsTag: String) : PreQualificationDashboardEvent()
    class ShowIncomeGuidedFlowNative(private val loanId: String, private val analyticsTag: String) : PreQualificationDashboardEvent()

    /**
     * Invoked when the user wishes to log in.
     */
    data object OnLoginRequested : PreQualificationDashboardEvent()

    /**
     * Invoked when the user chose to leave the dashboard.
     */
    data object OnTopLevelBack : PreQualificationDashboardEvent()

    /**
     * Invoked when the user chose a contact action such as calling support.
     */
    class PerformContactAction(val action: ContactAction) : PreQualificationDashboardEvent()
}
