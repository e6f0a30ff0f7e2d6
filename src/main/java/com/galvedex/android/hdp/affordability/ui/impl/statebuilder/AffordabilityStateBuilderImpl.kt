/*
 * Maps a domain part result to the affordability UI state. Loading and Error pass through, and a
 * successful part that is an AffordabilityDomain becomes a Success with the calculator's starting
 * inputs and the personalized payment state. Only the 30-year fixed rate is read from the rate
 * map, and the calculator always starts on that loan type.
 */
package com.galvedex.android.hdp.affordability.ui.impl.statebuilder

import com.galvedex.android.hdp.affordability.domain.AffordabilityDomain
import com.galvedex.android.hdp.affordability.domain.LoanType
import com.galvedex.android.hdp.affordability.ui.AffordabilityState
import com.galvedex.android.hdp.affordability.ui.AffordabilityStateBuilder
import com.galvedex.android.hdp.affordability.ui.MonthlyCostCalculatorInputs
import com.galvedex.android.hdp.affordability.ui.impl.R
import com.galvedex.android.hdp.affordability.ui.impl.statebuilder.personalizedPayment.PersonalizedPaymentStateBuilderImpl
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.resource.provider.StringProvider

/**
 * Builds the affordability state from [AffordabilityDomain]: the calculator starts from the price,
 * the estimate's down payment (20% when it has none) and the 30-year fixed rate; a home without a
 * price or a rate has no calculator, so its state is an error.
 */
class AffordabilityStateBuilderImpl(
    private val stringProvider: StringProvider,
    private val personalizedPaymentStateBuilder: PersonalizedPaymentStateBuilderImpl,
) : AffordabilityStateBuilder {

    /**
     * Returns null, not Error, when a Success holds some other DomainPart, so callers must treat
     * null as its own case.
     */
    override fun build(domainPartResult: DomainPartResult<DomainPart>): HdpUiStateResult<AffordabilityState>? =
        when (domainPartResult) {
            is DomainPartResult.Loading -> HdpUiStateResult.Loading
            is DomainPartResult.Error -> HdpUiStateResult.Error(domainPartResult.throwable)
            is DomainPartResult.Success -> (domainPartResult.domainPart as? AffordabilityDomain)?.let(::build)
        }

    private fun build(domain: AffordabilityDomain): HdpUiStateResult<AffordabilityState> {
        // This Error carries no throwable, unlike the one passed through from the domain result.
        val price = domain.price ?: return HdpUiStateResult.Error()
        // A missing rate map and a map with no THIRTY_YEAR_FIXED entry both end here as an Error.
        val rate = domain.interestRates?.get(LoanType.THIRTY_YEAR_FIXED) ?: return HdpUiStateResult.Error()
        // The tax, insurance, HOA and mortgage insurance values pass through as they are, nulls
        // included; the view model later drops null ones and non-positive HOA and mortgage
        // insurance.
        return HdpUiStateResult.Success(
            AffordabilityState(
                title = stringProvider.getString(R.string.affordability_title),
                tooltip = null,
                monthlyCostCalculatorInputs = MonthlyCostCalculatorInputs(
                    price = price,
                    downPaymentPercent = domain.downPaymentPercent ?: DEFAULT_DOWN_PAYMENT_PERCENT,
                    loanType = LoanType.THIRTY_YEAR_FIXED,
                    interestRate = rate,
                    monthlyPropertyTax = domain.monthlyPropertyTax,
                    monthlyHomeInsurance = domain.monthlyHomeInsurance,
                    monthlyHoa = domain.monthlyHoaFees,
                    monthlyMortgageInsurance = domain.monthlyMortgageInsurance,
                ),
                personalizedPaymentState = personalizedPaymentStateBuilder.build(domain.personalizedPaymentDomain, price.toInt()),
            ),
        )
    }

    /**
     * price.toInt() truncates toward zero for the personalized payment builder, so 350000.9 is
     * passed as 350000.
     */
    private companion object {
        /**
         * This is a percentage, not a fraction: 20.0 means 20%, and the view model divides it by
         * 100.
         */
        const val DEFAULT_DOWN_PAYMENT_PERCENT = 20.0
    }
}
