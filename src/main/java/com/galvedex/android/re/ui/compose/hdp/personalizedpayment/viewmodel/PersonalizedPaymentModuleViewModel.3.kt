package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import com.galvedex.android.hdp.personalizedpayment.domain.HeroSection
import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain
import com.galvedex.android.hdp.personalizedpayment.ui.state.AssumptionsState
import com.galvedex.android.hdp.personalizedpayment.ui.state.BreakdownState
import com.galvedex.android.hdp.personalizedpayment.ui.state.CTAState
import com.galvedex.android.hdp.personalizedpayment.ui.state.HeroState
import com.galvedex.android.hdp.personalizedpayment.ui.state.LinkState
import com.galvedex.android.hdp.personalizedpayment.ui.state.OutputSectionState
import com.galvedex.android.hdp.personalizedpayment.ui.state.TooltipState
import com.galvedex.android.re.ui.compose.hdp.personalizedpayment.compose.SnackbarState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * View model for the personalized payment module. Builds the hero and output
 * section UI states from the domain data and updates the view model state flow.
 */
@StabilityInferred(parameters = 0)
class PersonalizedPaymentModuleViewModel : ViewModel() {

    /**
     * Only this class writes the mutable flow; observers get the read-only view below.
     */
    private val _state = MutableStateFlow(PersonalizedPaymentViewModelState())
    val state: StateFlow<PersonalizedPaymentViewModelState> = _state.asStateFlow()

    /**
     * Null until data arrives; every field built from it is then null, but the nested state
     * objects are still created.
     */
    private var spokeData: PersonalizedPaymentDomain? = null

    @Composable
    private fun getHeroState(section: HeroSection?): HeroState {
        // A null section still gives a full HeroState with nested CTA, tooltip and link objects
        // whose fields are all null, so callers never meet a missing wrapper.
        return HeroState(
            cta = CTAState(
                copy = section?.cta?.copy,
                routingUrl = section?.cta?.routingUrl,
            ),
            bodyText = section?.bodyText,
            estMonthlyPayment = section?.estMonthlyPayment,
            monthlyPrincipalAndInterest = getLineItemState(section?.monthlyPrincipalAndInterest),
            monthlyTaxesAndInsurance = getLineItemState(section?.monthlyTaxesAndInsurance),
            monthlyHOAFees = getLineItemState(section?.monthlyHOAFees),
            showTitleTooltip = section?.showTitleTooltip,
            titleTooltip = TooltipState(
                bodyCopy = section?.titleTooltip?.bodyCopy,
                title = section?.titleTooltip?.title,
                link = LinkState(
                    copy = section?.titleTooltip?.link?.copy,
                    link = section?.titleTooltip?.link?.link,
                ),
            ),
            title = section?.title,
        )
    }

    /**
     * Rebuilt from spokeData on each call, so the result follows whatever spokeData holds at that
     * moment.
     */
    @Composable
    private fun getOutputSectionState(): OutputSectionState {
        return OutputSectionState(
            address = spokeData?.outputSection?.address,
            assumptions = AssumptionsState(
                title = spokeData?.outputSection?.assumptions?.title,
                creditScore = getLineItemState(spokeData?.outputSection?.assumptions?.creditScore),
                downPayment = getLineItemState(spokeData?.outputSection?.assumptions?.downPayment),
                interestRate = getLineItemState(spokeData?.outputSection?.assumptions?.interestRate),
                homePrice = getLineItemState(spokeData?.outputSection?.assumptions?.homePrice),
                loanProgram = getLineItemState(spokeData?.outputSection?.assumptions?.loanProgram),
            ),
            breakdown = BreakdownState(
                title = spokeData?.outputSection?.breakdown?.title,
                tooltip = TooltipState(
                    bodyCopy = spokeData?.outputSection?.breakdown?.tooltip?.bodyCopy,
                    title = spokeData?.outputSection?.breakdown?.tooltip?.title,
                    link = LinkState(
                        copy = spokeData?.outputSection?.breakdown?.tooltip?.link?.copy,
                        link = spokeData?.outputSection?.breakdown?.tooltip?.link?.link,
                    ),
                ),
                monthlyHOADues = getLineItemState(spokeData?.outputSection?.breakdown?.monthlyHOADues),
                monthlyPI = getLineItemState(spokeData?.outputSection?.breakdown?.monthlyPI),
                monthlyHomeInsurance = getLineItemState(spokeData?.outputSection?.breakdown?.monthlyHomeInsurance),
                monthlyPMI = getLineItemState(spokeData?.outputSection?.breakdown?.monthlyPMI),
                monthlyPropertyTaxes = getLineItemState(spokeData?.outputSection?.breakdown?.monthlyPropertyTaxes),
            ),
            breakdownHero = getHeroState(section = spokeData?.outputSection?.breakdownHero),
        )
    }

    private fun setHasRecalculated(status: Boolean) {
        // update retries the copy if another writer changes the value at the same time, so no
        // concurrent change to another field is lost.
        _state.update { currentState ->
            currentState.copy(hasRecalculated = status)
        }
    }

    /**
     * Both flags are written in one copy, so observers never see a new error status paired with an
     * old technical-error value.
     */
    private fun setIsErrorState(status: Boolean, isTechnicalError: Boolean) {
        _state.update { currentState ->
            currentState.copy(isErrorState = status, isTechnicalError = isTechnicalError)
        }
    }

    private fun setIsLoadingState(status: Boolean) {
        _state.update { currentState ->
            currentState.copy(isLoadingState = status)
        }
    }

    private fun setIsSaveButtonEnabled() {
        // The condition reads the flags from state.value rather than from currentState, so it sees
        // the latest published value at the time the lambda runs.
        _state.update { currentState ->
            currentState.copy(
                isSaveButtonEnabled = when {
                    // The order of the branches matters: a logged-out user, or one not coming from
                    // the financial profile, always gets an enabled button, before loading, error
                    // or unchanged inputs are checked.
                    !state.value.isLoggedIn -> true
                    !state.value.isFromFinancialProfile -> true
                    // The button is disabled only for a logged-in financial-profile user while
                    // loading, on error, or when the inputs match the stored ones.
                    state.value.isLoadingState || state.value.isErrorState || !haveInputsChangedFromStored() -> false
                    else -> true
                },
            )
        }
    }

    private fun setSavingState(status: SnackbarState) {
        _state.update { currentState ->
            currentState.copy(savingState = status)
        }
    }
}
