package com.galvedex.android.financialresumedata

import com.galvedex.android.data.FinancialResumeCreditScore

/**
 * What the user reported about their finances in their financial profile; each value is null when
 * they haven't given it.
 */
data class FinancialResume(
    val downPayment: Int?,
    val creditScore: FinancialResumeCreditScore?,
)
