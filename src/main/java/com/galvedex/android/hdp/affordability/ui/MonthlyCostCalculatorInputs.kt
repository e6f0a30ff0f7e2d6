package com.galvedex.android.hdp.affordability.ui

import com.galvedex.android.hdp.affordability.domain.LoanType

/**
 * What the monthly cost calculator starts from: the price, the down payment (percent of the
 * price), the loan and its rate, and the home's other monthly costs (null when unknown).
 */
data class MonthlyCostCalculatorInputs(
    val price: Double,
    val downPaymentPercent: Double,
    val loanType: LoanType,
    val interestRate: Double,
    val monthlyPropertyTax: Double?,
    val monthlyHomeInsurance: Double?,
    val monthlyHoa: Double?,
    val monthlyMortgageInsurance: Double?,
)
