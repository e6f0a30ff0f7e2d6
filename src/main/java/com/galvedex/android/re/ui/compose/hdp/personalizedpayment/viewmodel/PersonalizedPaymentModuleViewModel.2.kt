package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.viewmodel

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain
import com.galvedex.android.hdp.personalizedpayment.ui.PersonalizedPaymentTooltipBottomSheetProvider
import com.galvedex.android.hdp.personalizedpayment.ui.state.CTAState
import com.galvedex.android.hdp.personalizedpayment.ui.state.CreditState
import com.galvedex.android.hdp.personalizedpayment.ui.state.CreditStateRanges
import com.galvedex.android.hdp.personalizedpayment.ui.state.DownPaymentState
import com.galvedex.android.hdp.personalizedpayment.ui.state.HeaderState
import com.galvedex.android.hdp.personalizedpayment.ui.state.LinkState
import com.galvedex.android.hdp.personalizedpayment.ui.state.PersonalizedPaymentModuleState
import com.galvedex.android.hdp.personalizedpayment.ui.state.PolicyState
import com.galvedex.android.hdp.personalizedpayment.ui.state.SaveButtonState
import com.galvedex.android.hdp.personalizedpayment.ui.state.TooltipState
import com.galvedex.android.signin.LoginManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Builds the personalized payment module state from the current spoke data on every composition,
 * and mirrors the latest state into the view model state flow.
 */
class PersonalizedPaymentModuleViewModel : ViewModel() {
    /**
     * Must be assigned before getState runs. It is passed to the module state as providers, and an
     * unassigned lateinit throws on that access.
     */
    private lateinit var personalizedPaymentTooltipBottomSheetProvider: PersonalizedPaymentTooltipBottomSheetProvider

    /**
     * Stays null until data arrives. Every field read below is null-safe, so the module state can
     * still be built with all values null.
     */
    private var spokeData: PersonalizedPaymentDomain? = null
    private lateinit var _state: MutableStateFlow<PersonalizedPaymentViewModelState>

    /**
     * This is a composable, so it may run on every recomposition. Each call re-reads the login
     * state and rebuilds the whole state object.
     */
    @Composable
    fun getState(): PersonalizedPaymentModuleState {
        // Refresh the flags derived from the current spoke data before building the module state
        setLoggedIn(LoginManager.instance.isUserLoggedIn())
        // A missing spoke data object or a null flag both count as not in error, because of the
        // explicit comparison with true.
        setIsErrorState(spokeData?.isNAState == true)
        // Null inputs resolve to false here as well, so missing data is treated as not coming from
        // the financial profile.
        setIsFromFinancialProfileState(spokeData?.usedInputs?.fromFinancialProfile == true)
        // When no range type is present, the credit range setter is skipped entirely and the
        // previously set range stays in place.
        spokeData?.usedInputs?.creditScore?.rangeType?.let { setCreditRange(it) }

        val personalizedPaymentModuleState =
            PersonalizedPaymentModuleState(
                headerState = HeaderState(
                    title = spokeData?.headerSection?.title,
                    address = spokeData?.headerSection?.address,
                    bodyText = spokeData?.headerSection?.bodyText,
                    tooltipState = TooltipState(
                        spokeData?.headerSection?.tooltip?.bodyCopy,
                        spokeData?.headerSection?.tooltip?.title,
                        linkState = (with(spokeData?.headerSection?.tooltip) {
                            // The with receiver is not used. The link fields are read again
                            // through the full spoke data chain.
                            LinkState(
                                spokeData?.headerSection?.tooltip?.link?.copy,
                                spokeData?.headerSection?.tooltip?.link?.link
                            )
                        }),
                    ),
                ),
                heroState = getHeroState(spokeData?.heroSection),
                creditState = CreditState(
                    spokeData?.creditSection?.labelCopy,
                    tooltipState = TooltipState(
                        spokeData?.creditSection?.tooltip?.bodyCopy,
                        spokeData?.creditSection?.tooltip?.title,
                        linkState = (with(spokeData?.creditSection?.tooltip) {
                            // As in the header section, the receiver is not used and every link
                            // field reads null when the credit tooltip is missing.
                            LinkState(
                                spokeData?.creditSection?.tooltip?.link?.copy,
                                spokeData?.creditSection?.tooltip?.link?.link
                            )
                        }),
                    )
                ),
                creditStateRanges = CreditStateRanges(
                    spokeData?.creditRanges?.highestRangeCopy,
                    spokeData?.creditRanges?.highRangeCopy,
                    spokeData?.creditRanges?.middleRangeCopy,
                    spokeData?.creditRanges?.lowRangeCopy,
                    spokeData?.creditRanges?.lowestRangeCopy,
                ),
                downPaymentState = DownPaymentState(
                    spokeData?.downPaymentSection?.amountCopy,
                    spokeData?.downPaymentSection?.amountInCurrency,
                    spokeData?.downPaymentSection?.currencyHelperText,
                    spokeData?.downPaymentSection?.downPaymentCopy,
                    spokeData?.downPaymentSection?.helperText,
                    spokeData?.downPaymentSection?.inPercentage,
                    spokeData?.downPaymentSection?.percentageCopy,
                    spokeData?.downPaymentSection?.percentageHelperText,
                    spokeData?.downPaymentSection?.usePercentage,
                    tooltipState = TooltipState(
                        spokeData?.downPaymentSection?.tooltip?.bodyCopy,
                        spokeData?.downPaymentSection?.tooltip?.title,
                        linkState = (with(spokeData?.downPaymentSection?.tooltip) {
                            // Same pattern as above. Every link field reads null when the down
                            // payment tooltip or its link is missing.
                            LinkState(
                                spokeData?.downPaymentSection?.tooltip?.link?.copy,
                                spokeData?.downPaymentSection?.tooltip?.link?.link
                            )
                        }),
                    )
                ),
                outputSectionState = getOutputSectionState(),
                policyState = PolicyState(
                    privacyPolicyLink = LinkState(
                        spokeData?.privacyPolicySection?.privacyPolicyLink?.copy,
                        spokeData?.privacyPolicySection?.privacyPolicyLink?.link
                    ),
                    spokeData?.privacyPolicySection?.privacyPolicyText,
                ),
                ctaState = CTAState(
                    spokeData?.ctaSection?.copy,
                    spokeData?.ctaSection?.routingUrl,
                ),
                prequalLink =  spokeData?.getPrequalLink,
                saveButtonState = SaveButtonState(
                    spokeData?.saveSection?.loginAndSaveActionButtonCopy,
                    spokeData?.saveSection?.saveActionButtonCopy,
                    spokeData?.saveSection?.footerPersonalizationCopy,
                ),
                providers = personalizedPaymentTooltipBottomSheetProvider
            )

        // The flow is updated as a side effect of composition. _state must already be initialized
        // here, or the lateinit access throws.
        _state.update { currentState ->
            currentState.copy(viewState = personalizedPaymentModuleState)
        }


        // Runs after the new view state has been stored, so it sees the state just built rather
        // than the previous one.
        setIsSaveButtonEnabled()
        return personalizedPaymentModuleState
    }

}
