package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.viewmodel

import androidx.lifecycle.ViewModel
import com.galvedex.android.hdp.personalizedpayment.ui.state.LinkState
import com.galvedex.android.hdp.personalizedpayment.ui.state.TooltipState
import com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

// Maps the down payment, header and hero sections of the fragment data onto the view model state.
class PersonalizedPaymentModuleViewModel constructor(
    private val zipCode: String,
    private var spokeId: String,
    private val dependencies: PersonalizedPaymentDependencies
) : ViewModel() {
    /**
     * Each update goes through update, which retries its lambda until the compare-and-set
     * succeeds, so the three section mappers can run in any order without losing each other's
     * fields.
     */
    private val _state: MutableStateFlow<PersonalizedPaymentViewModelState> = MutableStateFlow(
        PersonalizedPaymentViewModelState()
    )

    /**
     * Every field is read through safe calls, so a null spoke or a null section yields a state
     * whose mapped fields are null rather than an exception.
     */
    private fun updateDownPaymentUI(spoke: PersonalizedPaymentDataFragment.Spoke?) {
        val inputScreen = spoke?.inputScreen
        // copy keeps every field this section does not set, so header and hero data written
        // earlier survive this call.
        _state.update { state ->
            state.copy(
                downPaymentTooltip = TooltipState(
                    inputScreen?.dowpaymentSection?.tooltip?.bodyCopy,
                    inputScreen?.dowpaymentSection?.tooltip?.title,
                    // Only a list that is present and empty drops the link
                    if (
                        inputScreen?.dowpaymentSection?.tooltip?.mortgageLink?.isEmpty() == true
                    ) {
                        null
                    } else {
                        // A null list also reaches this branch, giving a LinkState whose copy and
                        // link are both null; only a present empty list yields no link.
                        LinkState(
                            inputScreen?.dowpaymentSection?.tooltip?.mortgageLink?.get(0)?.copy,
                            inputScreen?.dowpaymentSection?.tooltip?.mortgageLink?.get(0)?.link
                        )
                    }
                ),
                creditScoreSelectTitle = spoke?.inputScreen?.creditRangeSection?.labelCopy,
                creditScoreTooltip = TooltipState(
                    inputScreen?.creditRangeSection?.tooltip?.bodyCopy,
                    inputScreen?.creditRangeSection?.tooltip?.title,
                    if (
                        inputScreen?.creditRangeSection?.tooltip?.mortgageLink?.isEmpty() == true
                    ) {
                        null
                    } else {
                        // Only the first entry of mortgageLink is shown; any further entries are
                        // ignored.
                        LinkState(
                            inputScreen?.creditRangeSection?.tooltip?.mortgageLink?.get(0)?.copy,
                            inputScreen?.creditRangeSection?.tooltip?.mortgageLink?.get(0)?.link
                        )
                    }
                ),
                creditScoreDropDown = mutableListOf(
                    inputScreen?.creditRangeSection?.rangeDropdownItems?.highestRangeCopy,
                    inputScreen?.creditRangeSection?.rangeDropdownItems?.highRangeCopy,
                    inputScreen?.creditRangeSection?.rangeDropdownItems?.middleRangeCopy,
                    inputScreen?.creditRangeSection?.rangeDropdownItems?.lowRangeCopy,
                    inputScreen?.creditRangeSection?.rangeDropdownItems?.lowestRangeCopy
                ),
                downPaymentLabelCopy = inputScreen?.dowpaymentSection?.amountCopy,
                downPaymentPercentageLabelCopy = inputScreen?.dowpaymentSection?.percentageCopy,
                downPaymentAmount = inputScreen?.dowpaymentSection?.amountInCurrency,
                downPaymentPercentage = inputScreen?.dowpaymentSection?.inPercentage,
                downPaymentCurrencyHelperText = inputScreen?.dowpaymentSection?.currencyHelperText,
                downPaymentPercentageHelperText = inputScreen?.dowpaymentSection?.percentageHelperText
            )
        }
    }

    private fun updateHeaderUI(spoke: PersonalizedPaymentDataFragment.Spoke?) {
        // Address, city and title message come straight from the spoke; no tooltip link is built
        // when its mortgageLink list is present and empty.
        _state.update { state ->
            state.copy(
                streetAddress = spoke?.address,
                city = spoke?.title,
                titleMessage = spoke?.bodyText,
                headerTooltipState = TooltipState(
                    spoke?.titleTooltip?.bodyCopy,
                    spoke?.titleTooltip?.title,
                    if (
                        spoke?.titleTooltip?.mortgageLink?.isEmpty() == true
                    ) {
                        null
                    } else {
                        LinkState(
                            spoke?.titleTooltip?.mortgageLink?.get(0)?.copy,
                            spoke?.titleTooltip?.mortgageLink?.get(0)?.link
                        )
                    }
                )
            )
        }
    }

    private fun updateHeroUI(spoke: PersonalizedPaymentDataFragment.Spoke?) {
        val heroData = spoke?.spokeHero
        // Everything here depends on spokeHero; when it is null every hero field, including the
        // breakdown, receives null input.
        _state.update { state ->
            state.copy(
                monthlyPaymentMessage = heroData?.title,
                monthlyPaymentValue = heroData?.estMonthlyPayment,
                estimatedMonthlyPaymentTooltipState = TooltipState(
                    heroData?.titleTooltip?.bodyCopy,
                    heroData?.titleTooltip?.title,
                    if (
                        heroData?.titleTooltip?.mortgageLink?.isEmpty() == true
                    ) {
                        null
                    } else {
                        LinkState(
                            heroData?.titleTooltip?.mortgageLink?.get(0)?.copy,
                            heroData?.titleTooltip?.mortgageLink?.get(0)?.link,
                        )
                    }
                ),
                estimatedMonthlyPaymentBreakdown = updateHeroBreakdownUI(heroData),
                estimatedMonthlyPaymentValueCTA = heroData?.cta?.ctaCopyText
            )
        }
    }
}
