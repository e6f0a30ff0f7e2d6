/*
 * Flattens the nested finance fragment into the flat fields of AffordabilityDomain. The
 * calculator, its rates fragment and the assistance fragment are read without null checks. Each
 * deeper part (rates, estimate, used inputs, monthly amounts, assistance) may be null, and then
 * the fields built from it are null. vaLoanStatus and personalizedPaymentDomain are passed through
 * unchanged.
 */
package com.galvedex.android.hdp.affordability.data.impl

import com.galvedex.android.hdp.affordability.data.AffordabilityDomainBuilder
import com.galvedex.android.hdp.affordability.domain.AffordabilityDomain
import com.galvedex.android.hdp.affordability.domain.LoanType
import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpFinanceModulesPropertyFragment
import javax.inject.Inject

/** Builds [AffordabilityDomain] from the finance modules' fragment; a loan type without a rate is left out. */
class AffordabilityDomainBuilderImpl @Inject constructor() : AffordabilityDomainBuilder {

    override fun build(
        propertyDetails: HdpFinanceModulesPropertyFragment,
        vaLoanStatus: String?,
        personalizedPaymentDomain: PersonalizedPaymentDomain?,
    ): AffordabilityDomain {
        val calculator = propertyDetails.monthlyCostCalculatorFragment
        // Null rates give null interestRates rather than an empty map.
        val rates = calculator.monthlyCostCalculatorRatesFragment.mortgageZHLRates
        val estimate = calculator.affordabilityEstimate
        val usedInputs = estimate?.usedInputFragment?.usedInputs
        val monthly = estimate?.monthlyCostAmountsFragment?.monthly
        val assistance = propertyDetails.downPaymentAssistanceFragment.downPaymentAssistance
        return AffordabilityDomain(
            price = calculator.price,
            interestRates = rates?.let {
                // Only buckets that have a rate make an entry, so rates with no bucket rate give
                // an empty map. For example, a 30-year rate of 6.5 with null 15-year and ARM rates
                // gives {THIRTY_YEAR_FIXED: 6.5}.
                listOfNotNull(
                    it.thirtyYearFixedBucket?.rate?.let { rate -> LoanType.THIRTY_YEAR_FIXED to rate },
                    it.fifteenYearFixedBucket?.rate?.let { rate -> LoanType.FIFTEEN_YEAR_FIXED to rate },
                    it.arm5Bucket?.rate?.let { rate -> LoanType.FIVE_YEAR_ARM to rate },
                ).toMap()
            },
            downPaymentAmount = usedInputs?.downPaymentAmount,
            downPaymentPercent = usedInputs?.downPaymentPercent,
            monthlyPropertyTax = monthly?.propertyTax,
            monthlyHomeInsurance = monthly?.homeownersInsurance,
            monthlyHoaFees = monthly?.hoaFees,
            monthlyMortgageInsurance = monthly?.privateMortgageInterest,
            downPaymentAssistanceCount = assistance?.resultCount,
            maxDownPaymentAssistance = assistance?.maxAssistance,
            vaLoanStatus = vaLoanStatus,
            personalizedPaymentDomain = personalizedPaymentDomain,
        )
    }
}
