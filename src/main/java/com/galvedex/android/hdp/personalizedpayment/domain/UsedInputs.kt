package com.galvedex.android.hdp.personalizedpayment.domain

import java.io.Serializable

/**
 * The inputs a personalized payment estimate was computed with, and whether they came from the
 * user's financial profile rather than from defaults.
 */
data class UsedInputs(
    val credit_score: CreditScore? = null,
    val downpayment_amount: Double? = null,
    val downpayment_percent: Double? = null,
    val loan: Loan? = null,
    val from_financial_profile: Boolean? = null,
    val downpayment_preference_percent: Boolean? = null,
) : Serializable {
    val creditScore: CreditScore? get() = credit_score

    val downPaymentAmount: Double? get() = downpayment_amount

    val downPaymentPercent: Double? get() = downpayment_percent

    val fromFinancialProfile: Boolean? get() = from_financial_profile

    val isDownpaymentPreferencePercent: Boolean? get() = downpayment_preference_percent
}
