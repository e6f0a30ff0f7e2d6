package com.galvedex.android.financialresumedata

import com.galvedex.android.data.FinancialResumeCreditScore
import com.galvedex.android.financialresumedata.zggraph.FinancialResumeQuery
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse

/**
 * Loads the signed-in user's financial resume (self-reported down payment and credit score range)
 * from their financial profile through the app's GraphQL client.
 */
class FinancialResumeRepository(
    private val apolloClient: ZillowApolloClient
) {

    /**
     * The user's financial resume, or null when they have no financial profile or it couldn't be
     * loaded (network failure or GraphQL errors, which are logged). Call only for a signed-in user.
     */
    suspend fun loadFinancialResume(): FinancialResume? {
        val response = when (val result = apolloClient.query(FinancialResumeQuery()).execute()) {
            is ZillowApolloResponse.NetworkFailure -> {
                ZLog.warn("Couldn't load the financial resume: ${result.error}")
                return null
            }
            is ZillowApolloResponse.Response -> result.response
        }
        if (response.hasErrors()) {
            ZLog.warn("Couldn't load the financial resume: ${response.errors}")
            return null
        }
        val profile = response.data?.financialProfileV2 ?: return null
        return FinancialResume(
            downPayment = profile.selfReportedDownPayment?.valueAsDollarAmount,
            creditScore = toCreditScore(profile.selfReportedCreditScoreRange?.categoryName)
        )
    }

    /**
     * The profile's five credit score categories, lowest to highest, are the filter's five bands
     * (579 and below up to 720 and above). Unknown names give null.
     */
    private fun toCreditScore(categoryName: String?): FinancialResumeCreditScore? = when (categoryName) {
        "POOR" -> FinancialResumeCreditScore.CS_579_AND_BELOW
        "BAD" -> FinancialResumeCreditScore.CS_580_619
        "AVERAGE" -> FinancialResumeCreditScore.CS_620_659
        "GOOD" -> FinancialResumeCreditScore.CS_660_719
        "EXCELLENT" -> FinancialResumeCreditScore.CS_720_AND_ABOVE
        else -> null
    }
}
