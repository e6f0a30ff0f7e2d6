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
     * The native events carry the loan id and analytics tag, so a handler can open the native
     * screen of that loan and log the tag.
     */
    class ShowInfoNative(val loanId: String, val analyticsTag: String) : PreQualificationDashboardEvent()
    class ShowReviewNative(val loanId: String, val analyticsTag: String) : PreQualificationDashboardEvent()
    class ShowAssetsGuidedFlowNative(val loanId: String, val analyticsTag: String) : PreQualificationDashboardEvent()
    class ShowIncomeGuidedFlowNative(val loanId: String, val analyticsTag: String) : PreQualificationDashboardEvent()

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
