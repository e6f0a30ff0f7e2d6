/*
 * Declares how a listing's personalized payment is recalculated and how the same credit and
 * down-payment inputs are saved to a user's financial profile. Both calls suspend and report their
 * outcome as a PersonalizedPaymentResult.
 */
package com.galvedex.android.re.ui.compose.personalizedpayment

import com.galvedex.android.webservices.queries.zggraph.RecalculatePaymentsQuery
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeType

interface PersonalizedPaymentModuleRepository {
    /**
     * A Success here may still carry a null estimate, which is distinct from the Error case.
     */
    suspend fun recalculatePayment(
        zpid: String,
        creditScoreRangeType: CreditScoreRangeType,
        downPaymentAmount: String,
        downPaymentPercent: String,
        isPercentageEntry: Boolean
    ): PersonalizedPaymentResult<RecalculatePaymentsQuery.AffordabilityEstimate?>

    suspend fun saveToFinancialProfile(
        zuid: String,
        creditScoreRangeType: CreditScoreRangeType,
        downPaymentAmount: String,
        downPaymentPercent: String,
        isPercentageEntry: Boolean
    ): PersonalizedPaymentResult<*>
}
