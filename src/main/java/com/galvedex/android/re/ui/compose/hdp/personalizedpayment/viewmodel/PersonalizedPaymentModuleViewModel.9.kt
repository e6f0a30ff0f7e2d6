package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import com.galvedex.android.hdp.personalizedpayment.ui.state.LineItemState
import com.galvedex.android.hdp.personalizedpayment.ui.state.LinkState
import com.galvedex.android.hdp.personalizedpayment.ui.state.TooltipState
import com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment

/**
 * Holds no state of its own; each private builder maps one breakdown item into a LineItemState,
 * with nulls passed through whenever any part of the chain is missing.
 */
@StabilityInferred(parameters = 0)
class PersonalizedPaymentModuleViewModel : ViewModel() {

    // The link state is left out only when the tooltip has a link list that is empty.
    private fun updatePropertyTaxes(breakdown: PersonalizedPaymentDataFragment.Breakdown?): LineItemState =
        LineItemState(
            copy = breakdown?.monthlyPropertyTaxes?.copy,
            percentageOfTotal = breakdown?.monthlyPropertyTaxes?.percentageOfTotal,
            value = breakdown?.monthlyPropertyTaxes?.value,
            showTooltip = breakdown?.monthlyPropertyTaxes?.showTooltip,
            tooltipState = TooltipState(
                bodyCopy = breakdown?.monthlyPropertyTaxes?.tooltip?.bodyCopy,
                title = breakdown?.monthlyPropertyTaxes?.tooltip?.title,
                linkState = if (breakdown?.monthlyPropertyTaxes?.tooltip?.mortgageLink?.isEmpty() == true) {
                    // Only a list that is present and empty gives no link state; a null list falls
                    // to the else branch.
                    null
                } else {
                    // When the breakdown, the tax item, the tooltip or the link list is null, this
                    // branch still runs and yields a LinkState whose copy and deepLink are both
                    // null. The get(0) calls cannot throw: a null list stops the chain and an
                    // empty list never reaches here. Only the first link is used; any later
                    // entries are dropped.
                    LinkState(
                        copy = breakdown?.monthlyPropertyTaxes?.tooltip?.mortgageLink?.get(0)
                            ?.copy,
                        deepLink = breakdown?.monthlyPropertyTaxes?.tooltip?.mortgageLink?.get(0)
                            ?.link
                    )
                }
            )
        )

    /**
     * Same mapping as property taxes, over monthlyHomeInsurance; keep the link rules of all four
     * builders in step.
     */
    private fun updateHomeInsurance(breakdown: PersonalizedPaymentDataFragment.Breakdown?): LineItemState =
        LineItemState(
            copy = breakdown?.monthlyHomeInsurance?.copy,
            percentageOfTotal = breakdown?.monthlyHomeInsurance?.percentageOfTotal,
            value = breakdown?.monthlyHomeInsurance?.value,
            showTooltip = breakdown?.monthlyHomeInsurance?.showTooltip,
            tooltipState = TooltipState(
                bodyCopy = breakdown?.monthlyHomeInsurance?.tooltip?.bodyCopy,
                title = breakdown?.monthlyHomeInsurance?.tooltip?.title,
                linkState = if (breakdown?.monthlyHomeInsurance?.tooltip?.mortgageLink?.isEmpty() == true) {
                    null
                } else {
                    // A null list or a null item here still yields a LinkState with null fields;
                    // only the first link is kept.
                    LinkState(
                        copy = breakdown?.monthlyHomeInsurance?.tooltip?.mortgageLink?.get(0)
                            ?.copy,
                        deepLink = breakdown?.monthlyHomeInsurance?.tooltip?.mortgageLink?.get(0)
                            ?.link
                    )
                }
            )
        )

    /**
     * Same mapping over monthlyHOADues, including the null-versus-empty link rule.
     */
    private fun updateHOAFees(breakdown: PersonalizedPaymentDataFragment.Breakdown?): LineItemState =
        LineItemState(
            copy = breakdown?.monthlyHOADues?.copy,
            percentageOfTotal = breakdown?.monthlyHOADues?.percentageOfTotal,
            value = breakdown?.monthlyHOADues?.value,
            showTooltip = breakdown?.monthlyHOADues?.showTooltip,
            tooltipState = TooltipState(
                bodyCopy = breakdown?.monthlyHOADues?.tooltip?.bodyCopy,
                title = breakdown?.monthlyHOADues?.tooltip?.title,
                linkState = if (breakdown?.monthlyHOADues?.tooltip?.mortgageLink?.isEmpty() == true) {
                    null
                } else {
                    // Reached with a non-empty or null list; index 0 is safe in both cases.
                    LinkState(
                        copy = breakdown?.monthlyHOADues?.tooltip?.mortgageLink?.get(0)
                            ?.copy,
                        deepLink = breakdown?.monthlyHOADues?.tooltip?.mortgageLink?.get(0)
                            ?.link
                    )
                }
            )
        )

    /**
     * Same mapping over monthlyPMI; a missing PMI item gives a LineItemState of nulls, not null.
     */
    private fun updateMortgageInsurance(breakdown: PersonalizedPaymentDataFragment.Breakdown?): LineItemState =
        LineItemState(
            copy = breakdown?.monthlyPMI?.copy,
            percentageOfTotal = breakdown?.monthlyPMI?.percentageOfTotal,
            value = breakdown?.monthlyPMI?.value,
            showTooltip = breakdown?.monthlyPMI?.showTooltip,
            tooltipState = TooltipState(
                bodyCopy = breakdown?.monthlyPMI?.tooltip?.bodyCopy,
                title = breakdown?.monthlyPMI?.tooltip?.title,
                linkState = if (breakdown?.monthlyPMI?.tooltip?.mortgageLink?.isEmpty() == true) {
                    null
                } else {
                    // As above, only the first link is read.
                    LinkState(
                        copy = breakdown?.monthlyPMI?.tooltip?.mortgageLink?.get(0)
                            ?.copy,
                        deepLink = breakdown?.monthlyPMI?.tooltip?.mortgageLink?.get(0)
                            ?.link
                    )
                }
            )
        )
}
