package com.galvedex.android.hdp.affordability.domain

import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain

/**
 * The home's affordability part: the price and today's rates per loan type for the monthly cost
 * calculator, the estimate's monthly costs and the inputs it used, the down payment assistance on
 * offer, the VA loan status, and the personalized payment card's data.
 */
data class AffordabilityDomain(
    val price: Double?,
    val interestRates: Map<LoanType, Double>?,
    val downPaymentAmount: Double?,
    val downPaymentPercent: Double?,
    val monthlyPropertyTax: Double?,
    val monthlyHomeInsurance: Double?,
    val monthlyHoaFees: Double?,
    val monthlyMortgageInsurance: Double?,
    val downPaymentAssistanceCount: Int?,
    val maxDownPaymentAssistance: Double?,
    val vaLoanStatus: String?,
    val personalizedPaymentDomain: PersonalizedPaymentDomain?,
) : DomainPart
