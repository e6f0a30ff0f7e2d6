package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.hdp.personalizedpayment.ui.state.LineItemState
import com.galvedex.android.hdp.personalizedpayment.ui.state.LinkState
import com.galvedex.android.hdp.personalizedpayment.ui.state.TooltipState
import com.galvedex.android.re.ui.compose.personalizedpayment.PersonalizedPaymentModuleRepository
import com.galvedex.android.re.ui.compose.personalizedpayment.PersonalizedPaymentResult
import com.galvedex.android.webservices.ZillowWebServiceClient
import com.galvedex.android.webservices.queries.zggraph.RecalculatePaymentsQuery
import com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeType
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class PersonalizedPaymentModuleViewModel(
    private val personalizedPaymentModuleRepository: PersonalizedPaymentModuleRepository,
) : ViewModel() {
    /**
     * Passes every argument through unchanged to the repository; the result wrapper carries either
     * the recalculated estimate or the repository's failure, with nothing handled here.
     */
    private suspend fun recalculatePayment(
        zpid: String?,
        creditScoreRangeType: CreditScoreRangeType?,
        downPaymentAmount: String?,
        downPaymentPercent: String?,
        isPercentageEntry: Boolean,
    ): PersonalizedPaymentResult<RecalculatePaymentsQuery.AffordabilityEstimate> {
        return personalizedPaymentModuleRepository.recalculatePayment(
            zpid,
            creditScoreRangeType,
            downPaymentAmount,
            downPaymentPercent,
            isPercentageEntry,
        )
    }

    /**
     * A null activity makes this a no-op; the link URL itself is passed on without a null check.
     */
    fun navigateToUrlLink(activity: FragmentActivity?, linkUrl: String?) {
        // Launched in viewModelScope, so a navigation still pending when the ViewModel is cleared
        // is cancelled.
        viewModelScope.launch {
            activity?.let {
                ZillowWebServiceClient.getInstance().externalLaunch.navigateToUrl(
                    it,
                    linkUrl,
                )
            }
        }
    }

    /**
     * Always returns three items in fixed order: principal and interest, taxes and insurance, then
     * HOA fees. A null hero still yields three items with every field null, so the list size never
     * depends on the response.
     */
    private fun updateHeroBreakdownUI(hero: PersonalizedPaymentDataFragment.SpokeHero?): List<LineItemState> {
        val hero1 = LineItemState(
            principalAndInterest = hero?.monthlyPrincipalAndInterest?.copy,
            percentageOfTotal = hero?.monthlyPrincipalAndInterest?.percentageOfTotal,
            value = hero?.monthlyPrincipalAndInterest?.value,
            showTooltip = hero?.monthlyPrincipalAndInterest?.showTooltip,
            tooltipState = TooltipState(
                tooltipCopy = hero?.monthlyPrincipalAndInterest?.tooltip?.bodyCopy,
                tooltipTitle = hero?.monthlyPrincipalAndInterest?.tooltip?.title,
                mortgageRates = when {
                    // Only a non-null, empty mortgageLink list yields no link; a null hero,
                    // tooltip or list still builds a LinkState whose copy and link are both null.
                    hero?.monthlyPrincipalAndInterest?.tooltip?.mortgageLink?.isEmpty() == true -> null
                    else -> {
                        // Just the first mortgage link is shown; any further entries in the list
                        // are ignored.
                        LinkState(
                            mortgageRateCopy = hero?.monthlyPrincipalAndInterest?.tooltip?.mortgageLink?.get(
                                0,
                            )?.copy,
                            mortgageRateLink = hero?.monthlyPrincipalAndInterest?.tooltip?.mortgageLink?.get(
                                0,
                            )?.link,
                        )
                    }
                },
            ),
        )

        // The breakdown field is named principalAndInterest, but here it carries the
        // taxes-and-insurance label copy from the hero.
        val hero2 = LineItemState(
            principalAndInterest = hero?.monthlyTaxesAndInsurance?.copy,
            percentageOfTotal = hero?.monthlyTaxesAndInsurance?.percentageOfTotal,
            value = hero?.monthlyTaxesAndInsurance?.value,
            showTooltip = hero?.monthlyTaxesAndInsurance?.showTooltip,
            tooltipState = TooltipState(
                tooltipCopy = hero?.monthlyTaxesAndInsurance?.tooltip?.bodyCopy,
                tooltipTitle = hero?.monthlyTaxesAndInsurance?.tooltip?.title,
                mortgageRates = when {
                    hero?.monthlyTaxesAndInsurance?.tooltip?.mortgageLink?.isEmpty() == true -> null
                    else -> {
                        LinkState(
                            mortgageRateCopy = hero?.monthlyTaxesAndInsurance?.tooltip?.mortgageLink?.get(
                                0,
                            )?.copy,
                            mortgageRateLink = hero?.monthlyTaxesAndInsurance?.tooltip?.mortgageLink?.get(
                                0,
                            )?.link,
                        )
                    }
                },
            ),
        )

        // HOA fees reuse the same LineItemState shape; the label copy again goes into
        // principalAndInterest.
        val hero3 = LineItemState(
            principalAndInterest = hero?.monthlyHOAFees?.copy,
            percentageOfTotal = hero?.monthlyHOAFees?.percentageOfTotal,
            value = hero?.monthlyHOAFees?.value,
            showTooltip = hero?.monthlyHOAFees?.showTooltip,
            tooltipState = TooltipState(
                tooltipCopy = hero?.monthlyHOAFees?.tooltip?.bodyCopy,
                tooltipTitle = hero?.monthlyHOAFees?.tooltip?.title,
                mortgageRates = when {
                    hero?.monthlyHOAFees?.tooltip?.mortgageLink?.isEmpty() == true -> null
                    else -> {
                        LinkState(
                            mortgageRateCopy = hero?.monthlyHOAFees?.tooltip?.mortgageLink?.get(
                                0,
                            )?.copy,
                            mortgageRateLink = hero?.monthlyHOAFees?.tooltip?.mortgageLink?.get(
                                0,
                            )?.link,
                        )
                    }
                },
            ),
        )
        // Callers can rely on this order when they index into the list.
        return listOf(hero1, hero2, hero3)
    }

    /**
     * Builds a single line item from the breakdown's monthly PI entry with the same tooltip and
     * link rules as the hero items; a null breakdown gives an item with all fields null.
     */
    private fun updatePrincipalAndInterest(breakdown: PersonalizedPaymentDataFragment.Breakdown?): LineItemState {
        return LineItemState(
            principalAndInterest = breakdown?.monthlyPI?.copy,
            percentageOfTotal = breakdown?.monthlyPI?.percentageOfTotal,
            value = breakdown?.monthlyPI?.value,
            showTooltip = breakdown?.monthlyPI?.showTooltip,
            tooltipState = TooltipState(
                tooltipCopy = breakdown?.monthlyPI?.tooltip?.bodyCopy,
                tooltipTitle = breakdown?.monthlyPI?.tooltip?.title,
                mortgageRates = when {
                    // Same rule as the hero items: only an explicitly empty list suppresses the
                    // link state.
                    breakdown?.monthlyPI?.tooltip?.mortgageLink?.isEmpty() == true -> null
                    else -> {
                        LinkState(
                            mortgageRateCopy = breakdown?.monthlyPI?.tooltip?.mortgageLink?.get(
                                0,
                            )?.copy,
                            mortgageRateLink = breakdown?.monthlyPI?.tooltip?.mortgageLink?.get(
                                0,
                            )?.link,
                        )
                    }
                },
            ),
        )
    }
}
