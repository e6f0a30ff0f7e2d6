/*
 * Copies an affordability estimate fragment into the AffordabilityEstimate model, passing the chip
 * data through the MortgageChipDomainBuilder it is given.
 */
package com.galvedex.android.hdp.refiestimate.data.builder

import com.galvedex.android.webservices.hdp.core.AffordabilityEstimate
import com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment

/** The home's affordability estimate: monthly cost, whether to show the chip, the chip, the rate source. */
class AffordabilityEstimateDomainBuilderImpl(
    private val mortgageChipDomainBuilder: MortgageChipDomainBuilder,
) : AffordabilityEstimateDomainBuilder {
    override fun convertToDomain(data: AffordabilityEstimateFragment): AffordabilityEstimate =
        AffordabilityEstimate(
            totalMonthlyCost = data.totalMonthlyCost,
            showMortgageChip = data.showMortgageChip,
            mortgageChipData = mortgageChipDomainBuilder.convertToDomain(data.mortgageChipData),
            usedInputs = data.usedInputs?.let {
                // Of the used inputs only the loan's rate source is kept, as the enum's raw
                // string; a null loan gives inputs with no loan, and null used inputs stay null.
                AffordabilityEstimate.UsedInputs(loan = it.loan?.let { loan -> AffordabilityEstimate.Loan(rateSource = loan.rateSource?.rawValue) })
            },
        )
}
