package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.viewmodel

import androidx.lifecycle.ViewModel
import com.galvedex.android.hdp.personalizedpayment.ui.state.LineItemState
import com.galvedex.android.hdp.personalizedpayment.ui.state.LinkState
import com.galvedex.android.hdp.personalizedpayment.ui.state.TooltipState
import com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment

/**
 * Turns the Assumptions part of PersonalizedPaymentDataFragment into one LineItemState per
 * assumption row. Each of the five mappers below follows the same shape, so a change to one
 * usually belongs in all five.
 */
class PersonalizedPaymentModuleViewModel : ViewModel() {
    // An empty link list leaves the tooltip without a link.
    private fun updateAssumptionPurchasePrice(assumptions: PersonalizedPaymentDataFragment.Assumptions?): LineItemState {
        // A null assumptions argument or a missing homePrice row yields a LineItemState with every
        // field null rather than throwing.
        val purchasePrice = assumptions?.homePrice?.copy
        val purchasePricePercentageOfTotal = assumptions?.homePrice?.percentageOfTotal
        val purchasePriceValue = assumptions?.homePrice?.value
        val purchasePriceShowTooltip = assumptions?.homePrice?.showTooltip
        val purchasePriceTooltipBody = assumptions?.homePrice?.tooltip?.bodyCopy
        val purchasePriceTooltipTitle = assumptions?.homePrice?.tooltip?.title
        // The link is null only when mortgageLink is present and empty. When mortgageLink, the
        // tooltip or the whole row is null, the else branch still builds a LinkState whose text
        // and url are both null, so the UI gets a non-null link with null fields.
        val purchasePriceTooltipLink =
            if (assumptions?.homePrice?.tooltip?.mortgageLink?.isEmpty() == true) {
                null
            } else {
                // Only the first mortgageLink entry is shown; any later entries are dropped.
                // get(0) is reached only on a non-empty list here, because a null list
                // short-circuits the safe calls before it.
                val purchasePriceTooltipLinkText = assumptions?.homePrice?.tooltip?.mortgageLink?.get(0)?.copy
                val purchasePriceTooltipLinkUrl = assumptions?.homePrice?.tooltip?.mortgageLink?.get(0)?.link
                LinkState(
                    purchasePriceTooltipLinkText,
                    purchasePriceTooltipLinkUrl,
                )
            }
        // Arguments are positional, so their order must match LineItemState: label copy,
        // percentage of total, value, tooltip flag, then tooltip. A TooltipState is always built,
        // even when every field inside it is null.
        return LineItemState(
            purchasePrice,
            purchasePricePercentageOfTotal,
            purchasePriceValue,
            purchasePriceShowTooltip,
            TooltipState(
                purchasePriceTooltipBody,
                purchasePriceTooltipTitle,
                purchasePriceTooltipLink,
            ),
        )
    }

    private fun updateAssumptionDownPayment(assumptions: PersonalizedPaymentDataFragment.Assumptions?): LineItemState {
        val downPayment = assumptions?.downPayment?.copy
        val downPaymentPercentageOfTotal = assumptions?.downPayment?.percentageOfTotal
        val downPaymentValue = assumptions?.downPayment?.value
        val downPaymentShowTooltip = assumptions?.downPayment?.showTooltip
        val downPaymentTooltipBody = assumptions?.downPayment?.tooltip?.bodyCopy
        val downPaymentTooltipTitle = assumptions?.downPayment?.tooltip?.title
        // The same empty-versus-null rule as the purchase price applies: only an empty
        // mortgageLink list gives a null link.
        val downPaymentTooltipLink =
            if (assumptions?.downPayment?.tooltip?.mortgageLink?.isEmpty() == true) {
                null
            } else {
                val downPaymentTooltipLinkText = assumptions?.downPayment?.tooltip?.mortgageLink?.get(0)?.copy
                val downPaymentTooltipLinkUrl = assumptions?.downPayment?.tooltip?.mortgageLink?.get(0)?.link
                LinkState(
                    downPaymentTooltipLinkText,
                    downPaymentTooltipLinkUrl,
                )
            }
        return LineItemState(
            downPayment,
            downPaymentPercentageOfTotal,
            downPaymentValue,
            downPaymentShowTooltip,
            TooltipState(
                downPaymentTooltipBody,
                downPaymentTooltipTitle,
                downPaymentTooltipLink,
            ),
        )
    }

    /**
     * The credit score row is mapped with the same null and first-link rules as the other
     * assumption rows.
     */
    private fun updateAssumptionCreditScore(assumptions: PersonalizedPaymentDataFragment.Assumptions?): LineItemState {
        val creditScore = assumptions?.creditScore?.copy
        val creditScorePercentageOfTotal = assumptions?.creditScore?.percentageOfTotal
        val creditScoreValue = assumptions?.creditScore?.value
        val creditScoreShowTooltip = assumptions?.creditScore?.showTooltip
        val creditScoreTooltipBody = assumptions?.creditScore?.tooltip?.bodyCopy
        val creditScoreTooltipTitle = assumptions?.creditScore?.tooltip?.title
        val creditScoreTooltipLink =
            if (assumptions?.creditScore?.tooltip?.mortgageLink?.isEmpty() == true) {
                null
            } else {
                val creditScoreTooltipLinkText = assumptions?.creditScore?.tooltip?.mortgageLink?.get(0)?.copy
                val creditScoreTooltipLinkUrl = assumptions?.creditScore?.tooltip?.mortgageLink?.get(0)?.link
                LinkState(
                    creditScoreTooltipLinkText,
                    creditScoreTooltipLinkUrl,
                )
            }
        return LineItemState(
            creditScore,
            creditScorePercentageOfTotal,
            creditScoreValue,
            creditScoreShowTooltip,
            TooltipState(
                creditScoreTooltipBody,
                creditScoreTooltipTitle,
                creditScoreTooltipLink,
            ),
        )
    }

    /**
     * The loanDetails names read from the loanProgram field of the fragment; a rename on either
     * side must keep that pairing.
     */
    private fun updateAssumptionLoanDetails(assumptions: PersonalizedPaymentDataFragment.Assumptions?): LineItemState {
        val loanDetails = assumptions?.loanProgram?.copy
        val loanDetailsPercentageOfTotal = assumptions?.loanProgram?.percentageOfTotal
        val loanDetailsValue = assumptions?.loanProgram?.value
        val loanDetailsShowTooltip = assumptions?.loanProgram?.showTooltip
        val loanDetailsTooltipBody = assumptions?.loanProgram?.tooltip?.bodyCopy
        val loanDetailsTooltipTitle = assumptions?.loanProgram?.tooltip?.title
        val loanDetailsTooltipLink =
            if (assumptions?.loanProgram?.tooltip?.mortgageLink?.isEmpty() == true) {
                null
            } else {
                val loanDetailsTooltipLinkText = assumptions?.loanProgram?.tooltip?.mortgageLink?.get(0)?.copy
                val loanDetailsTooltipLinkUrl = assumptions?.loanProgram?.tooltip?.mortgageLink?.get(0)?.link
                LinkState(
                    loanDetailsTooltipLinkText,
                    loanDetailsTooltipLinkUrl,
                )
            }
        return LineItemState(
            loanDetails,
            loanDetailsPercentageOfTotal,
            loanDetailsValue,
            loanDetailsShowTooltip,
            TooltipState(
                loanDetailsTooltipBody,
                loanDetailsTooltipTitle,
                loanDetailsTooltipLink,
            ),
        )
    }

    /**
     * The interest rate row keeps the same positional LineItemState order as the other rows.
     */
    private fun updateAssumptionInterestRate(assumptions: PersonalizedPaymentDataFragment.Assumptions?): LineItemState {
        val interestRate = assumptions?.interestRate?.copy
        val interestRatePercentageOfTotal = assumptions?.interestRate?.percentageOfTotal
        val interestRateValue = assumptions?.interestRate?.value
        val interestRateShowTooltip = assumptions?.interestRate?.showTooltip
        val interestRateTooltipBody = assumptions?.interestRate?.tooltip?.bodyCopy
        val interestRateTooltipTitle = assumptions?.interestRate?.tooltip?.title
        val interestRateTooltipLink =
            if (assumptions?.interestRate?.tooltip?.mortgageLink?.isEmpty() == true) {
                null
            } else {
                val interestRateTooltipLinkText = assumptions?.interestRate?.tooltip?.mortgageLink?.get(0)?.copy
                val interestRateTooltipLinkUrl = assumptions?.interestRate?.tooltip?.mortgageLink?.get(0)?.link
                LinkState(
                    interestRateTooltipLinkText,
                    interestRateTooltipLinkUrl,
                )
            }
        return LineItemState(
            interestRate,
            interestRatePercentageOfTotal,
            interestRateValue,
            interestRateShowTooltip,
            TooltipState(
                interestRateTooltipBody,
                interestRateTooltipTitle,
                interestRateTooltipLink,
            ),
        )
    }
}
