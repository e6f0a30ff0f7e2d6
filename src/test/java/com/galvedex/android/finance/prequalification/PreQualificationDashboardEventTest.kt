package com.galvedex.android.finance.prequalification

import org.junit.Assert.assertEquals
import org.junit.Test

/** The dashboard's native section events, as the host handler reads them. */
class PreQualificationDashboardEventTest {

    @Test
    fun theNativeEventsGiveTheHandlerTheirLoanIdAndAnalyticsTag() {
        val info = PreQualificationDashboardEvent.ShowInfoNative(loanId = "L-1", analyticsTag = "info")
        val review = PreQualificationDashboardEvent.ShowReviewNative(loanId = "L-2", analyticsTag = "review")
        val income = PreQualificationDashboardEvent.ShowIncomeGuidedFlowNative(loanId = "L-3", analyticsTag = "income")
        val assets = PreQualificationDashboardEvent.ShowAssetsGuidedFlowNative(loanId = "L-4", analyticsTag = "assets")

        assertEquals(listOf("L-1", "L-2", "L-3", "L-4"), listOf(info.loanId, review.loanId, income.loanId, assets.loanId))
        assertEquals(listOf("info", "review", "income", "assets"), listOf(info.analyticsTag, review.analyticsTag, income.analyticsTag, assets.analyticsTag))
    }
}
