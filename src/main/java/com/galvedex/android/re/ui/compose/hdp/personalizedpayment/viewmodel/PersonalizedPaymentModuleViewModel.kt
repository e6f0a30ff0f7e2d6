/*
 * Holds and updates the UI state of a personalized payment module: it turns domain data into
 * composable state objects, reruns the payment calculation through a repository, saves the chosen
 * inputs to the user's financial profile, and sends analytics and telemetry events. Data comes in
 * through setSpokeData and setupClickstreamInfo, and getState maps it into a
 * PersonalizedPaymentModuleState during composition. User edits land in one MutableStateFlow
 * through small setters, each of which copies the current snapshot. Recalculation results arrive
 * as query fragments and are written field by field into the same flow; the hasRecalculated flag
 * then makes later reads prefer them over the domain data. A stored copy of the inputs, seeded by
 * setupClickstreamInfo and refreshed after a successful save, decides whether the save button is
 * enabled.
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.feature.app.settings.R
import com.galvedex.android.hdp.personalizedpayment.domain.HeroSection
import com.galvedex.android.hdp.personalizedpayment.domain.MortgageLineItem
import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain
import com.galvedex.android.hdp.personalizedpayment.domain.Tooltip
import com.galvedex.android.hdp.personalizedpayment.domain.UsedInputs
import com.galvedex.android.hdp.personalizedpayment.ui.PersonalizedPaymentTooltipBottomSheetProvider
import com.galvedex.android.hdp.personalizedpayment.ui.data.StoredInputs
import com.galvedex.android.hdp.personalizedpayment.ui.state.AssumptionsState
import com.galvedex.android.hdp.personalizedpayment.ui.state.BreakdownState
import com.galvedex.android.hdp.personalizedpayment.ui.state.CTAState
import com.galvedex.android.hdp.personalizedpayment.ui.state.CreditState
import com.galvedex.android.hdp.personalizedpayment.ui.state.CreditStateRanges
import com.galvedex.android.hdp.personalizedpayment.ui.state.DownPaymentState
import com.galvedex.android.hdp.personalizedpayment.ui.state.HeaderState
import com.galvedex.android.hdp.personalizedpayment.ui.state.HeroState
import com.galvedex.android.hdp.personalizedpayment.ui.state.LineItemState
import com.galvedex.android.hdp.personalizedpayment.ui.state.LinkState
import com.galvedex.android.hdp.personalizedpayment.ui.state.OutputSectionState
import com.galvedex.android.hdp.personalizedpayment.ui.state.PersonalizedPaymentModuleState
import com.galvedex.android.hdp.personalizedpayment.ui.state.PolicyState
import com.galvedex.android.hdp.personalizedpayment.ui.state.SaveButtonState
import com.galvedex.android.hdp.personalizedpayment.ui.state.TooltipState
import com.galvedex.android.re.ui.compose.hdp.personalizedpayment.compose.SnackbarState
import com.galvedex.android.re.ui.compose.personalizedpayment.PersonalizedPaymentModuleRepository
import com.galvedex.android.re.ui.compose.personalizedpayment.PersonalizedPaymentResult
import com.galvedex.android.re.ui.homedetailsscreen.usecase.GetClickstreamPPModuleDetailsUseCase
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.ZillowWebServiceClient
import com.galvedex.android.webservices.ZuidProvider
import com.galvedex.android.webservices.auth.RegistrationReason
import com.galvedex.android.webservices.hdp.core.AffordabilityEstimate
import com.galvedex.android.webservices.queries.zggraph.RecalculatePaymentsQuery
import com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeType
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeType.AVERAGE
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeType.BAD
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeType.EXCELLENT
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeType.GOOD
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeType.POOR
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.FinancingCTA
import com.galvedex.android.zganalytics.schema.v2.PropertyInformation
import com.galvedex.android.zhl.telemetry.handler.ZHLTelemetryHandler
import com.galvedex.android.zhl.telemetry.types.ZHLEvent
import com.galvedex.android.zhl.telemetry.types.ZHLStandardEvent
import com.galvedex.android.zhl.telemetry.types.addZHLFeature
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * View model for the personalized payment module. Builds the hero and output
 * section UI states from the domain data and updates the view model state flow.
 */
// Maps the down payment, header and hero sections of the fragment data onto the view model state.
@Suppress("TooManyFunctions")
@StabilityInferred(parameters = 0)
class PersonalizedPaymentModuleViewModel(
    private val personalizedPaymentModuleRepository: PersonalizedPaymentModuleRepository,
    private val getClickstreamPPModuleDetailsUseCase: GetClickstreamPPModuleDetailsUseCase,
    private val zillowAnalytics: ZillowAnalyticsInterface,
    private val zhlTelemetryHandler: ZHLTelemetryHandler,
    private val personalizedPaymentTooltipBottomSheetProvider: PersonalizedPaymentTooltipBottomSheetProvider,
    private val zuidProvider: ZuidProvider,
) : ViewModel() {

    /**
     * These four fields are written only by setupClickstreamInfo and read only when analytics
     * events are built, so every view or interaction event sent before that call carries nulls for
     * them.
     */
    private var affordabilityEstimateInfo: AffordabilityEstimate? = null
    private var financingCTAInfo: FinancingCTA? = null
    private var homeMapItemInfo: HomeMapItem? = null
    private var propertyInfo: PropertyInformation? = null
    /**
     * Main source for getState, the credit range conversions, the zpid used by recalculatePayment
     * and the used inputs that seed storedInputs; it is replaced wholesale by setSpokeData, and
     * every reader goes through safe calls, so a null value yields state objects with null fields
     * rather than a failure.
     */
    private var spokeData: PersonalizedPaymentDomain? = null
    // The spoke data whose flags and credit range were last applied to the state
    private var appliedSpokeData: PersonalizedPaymentDomain? = null
    // Stored PP Module outputs from API call to use later in clickstream tracking
    private var storedInputs: StoredInputs? = null

    /**
     * Single writable snapshot of the screen; every setter goes through update and copy, so each
     * write swaps in a new immutable value instead of mutating the old one.
     */
    private val _state: MutableStateFlow<PersonalizedPaymentViewModelState> = MutableStateFlow(PersonalizedPaymentViewModelState())
    /**
     * Read-only view handed to the UI; internal readers such as setIsSaveButtonEnabled and the
     * analytics builders also read from it rather than from _state.
     */
    val state: StateFlow<PersonalizedPaymentViewModelState> = _state.asStateFlow()

    /**
     * Updates the spoke data.
     *
     * @param spokeData The new [PersonalizedPaymentDomain] data
     */
    fun setSpokeData(spokeData: PersonalizedPaymentDomain?) {
        // Only stores the reference and emits nothing; the state flow changes on the next getState
        // call, which also re-applies the error, financial profile and credit range flags because
        // the reference has changed.
        this.spokeData = spokeData
    }

    /**
     * Rebuilds the full module state from spokeData on every composition, pushes it into the flow
     * as stateSpokeData and re-evaluates the save button. The returned object and the flow hold
     * the same instance.
     */
    @Composable
    fun getState(): PersonalizedPaymentModuleState {
        // Refresh the login flag, and the flags derived from the spoke data once per spoke data,
        // so a later failure or save is not overwritten on recomposition
        setLoggedIn(LoginManager.instance.isUserLoggedIn())
        // Identity comparison, not equality: passing the same instance again does not re-apply the
        // flags, while a new instance with identical content does, which resets the error and
        // credit range state chosen since.
        if (appliedSpokeData !== spokeData) {
            appliedSpokeData = spokeData
            setIsErrorState(spokeData?.isNAState == true)
            setIsFromFinancialProfileState(spokeData?.usedInputs?.fromFinancialProfile == true)
            // Runs only when the used inputs carry a range type; otherwise the credit range
            // already in the state is kept. The default isFromInteraction of false keeps this from
            // being tracked as a user click.
            spokeData?.usedInputs?.creditScore?.rangeType?.let { setCreditRange(it) }
        }

        val personalizedPaymentModuleState =
            PersonalizedPaymentModuleState(
                headerState = HeaderState(
                    title = spokeData?.headerSection?.title,
                    address = spokeData?.headerSection?.address,
                    bodyText = spokeData?.headerSection?.bodyText,
                    tooltip = TooltipState(
                        spokeData?.headerSection?.tooltip?.bodyCopy,
                        spokeData?.headerSection?.tooltip?.title,
                        link = (with(spokeData?.headerSection?.tooltip) {
                            // The link state is always built, even when the tooltip is missing, so
                            // the header tooltip ends up with a LinkState whose copy and link are
                            // both null rather than no link at all.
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
                    tooltip = TooltipState(
                        spokeData?.creditSection?.tooltip?.bodyCopy,
                        spokeData?.creditSection?.tooltip?.title,
                        link = (with(spokeData?.creditSection?.tooltip) {
                            // Same shape as the header tooltip: a missing credit tooltip still
                            // produces a LinkState holding two nulls.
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
                    tooltip = TooltipState(
                        spokeData?.downPaymentSection?.tooltip?.bodyCopy,
                        spokeData?.downPaymentSection?.tooltip?.title,
                        link = (with(spokeData?.downPaymentSection?.tooltip) {
                            // A missing down payment tooltip likewise still produces a LinkState
                            // holding two nulls.
                            LinkState(
                                spokeData?.downPaymentSection?.tooltip?.link?.copy,
                                spokeData?.downPaymentSection?.tooltip?.link?.link
                            )
                        }),
                    )
                ),
                outputSectionState = getOutputSectionState(),
                privacyPolicyState = PolicyState(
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
                getPrequalLink = spokeData?.getPrequalLink,
                saveState = SaveButtonState(
                    spokeData?.saveSection?.loginAndSaveActionButtonCopy,
                    spokeData?.saveSection?.saveActionButtonCopy,
                    spokeData?.saveSection?.footerPersonalizationCopy,
                ),
                personalizedPaymentTooltipBottomSheetProvider = personalizedPaymentTooltipBottomSheetProvider
            )

        // Writing from inside composition keeps stateSpokeData equal to what was just rendered;
        // other fields in the snapshot are left as they were.
        _state.update { currentState ->
            currentState.copy(stateSpokeData = personalizedPaymentModuleState)
        }


        // Must run after setLoggedIn and the flag setters above, because the enabled rule reads
        // isLoggedIn, isFromFinancialProfile and isErrorState from the flow.
        setIsSaveButtonEnabled()
        return personalizedPaymentModuleState
    }

    /**
     * Shared by the top hero and the breakdown hero in getOutputSectionState; a null section gives
     * a HeroState whose fields, nested CTA, tooltip and link are all filled with nulls.
     */
    @Composable
    private fun getHeroState(section: HeroSection?): HeroState {
        // The three line items go through getLineItemState, so each always carries a tooltip and
        // link object even when the section lacks that item.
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
     * Reads spokeData directly instead of taking a parameter, so it reflects whatever was last
     * passed to setSpokeData, not the recalculation results held in the flow.
     */
    @Composable
    private fun getOutputSectionState(): OutputSectionState {
        // The five assumption items and five breakdown items all use getLineItemState, so every
        // slot is present in the result even when its source is null.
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

    /**
     * Once true, getIndexOfCreditRange and haveInputsChangedFromStored read the recalculated
     * values in the flow instead of spokeData; only recalculatePayment sets it, and nothing here
     * resets it.
     */
    private fun setHasRecalculated(status: Boolean) {
        _state.update { currentState ->
            currentState.copy(hasRecalculated = status)
        }
    }

    /**
     * Calling with one argument always clears isTechnicalError, so a later plain error update
     * overwrites the technical flag set by a failed save.
     */
    private fun setIsErrorState(status: Boolean, isTechnicalError: Boolean = false) {
        _state.update { currentState ->
            currentState.copy(isErrorState = status, isTechnicalError = isTechnicalError)
        }
    }

    /**
     * Set true before each network call and false on every exit path of saveToFinancialResume and
     * recalculatePayment, including the early returns when an amount is missing.
     */
    private fun setIsLoadingState(status: Boolean) {
        _state.update { currentState ->
            currentState.copy(isLoadingState = status)
        }
    }

    /**
     * The branches are checked in order. A logged-out user, or one whose inputs did not come from
     * the financial profile, always gets an enabled button. Otherwise it is disabled while
     * loading, on error, or when nothing differs from storedInputs. Example: logged in, from
     * profile, idle, no error, stored percent 20.0, recalculated with active percent "25": 25.0
     * differs from 20.0, so the button is enabled.
     */
    private fun setIsSaveButtonEnabled() {
        _state.update { currentState ->
            currentState.copy(
                isSaveButtonEnabled = when {
                    !state.value.isLoggedIn -> true
                    !state.value.isFromFinancialProfile -> true
                    state.value.isLoadingState || state.value.isErrorState || !haveInputsChangedFromStored() -> false
                    else -> true
                },
            )
        }
    }

    /**
     * Drives the snackbar shown after a save attempt; only saveToFinancialResume writes it.
     */
    private fun setSavingState(status: SnackbarState) {
        _state.update { currentState ->
            currentState.copy(savingState = status)
        }
    }

    /**
     * Copies the recalculated input screen into flat state fields. Only the first entry of each
     * tooltip's link list is used, and a missing list still yields a LinkState with null copy and
     * link.
     */
    private fun updateDownPaymentUI(spoke: PersonalizedPaymentDataFragment.Spoke?) {
        val inputScreen = spoke?.inputScreen
        _state.update { state ->
            state.copy(
                downPaymentTooltip = TooltipState(
                    inputScreen?.dowpaymentSection?.tooltip?.bodyCopy,
                    inputScreen?.dowpaymentSection?.tooltip?.title,
                    // Only a list that is present and empty drops the link
                    if (
                        inputScreen?.dowpaymentSection?.tooltip?.mortgageLink?.isEmpty() == true
                    ) {
                        // An empty link list gives the down payment tooltip no link at all.
                        null
                    } else {
                        // For a non-empty list only entry 0 is read, so further links are ignored.
                        LinkState(
                            inputScreen?.dowpaymentSection?.tooltip?.mortgageLink?.get(0)?.copy,
                            inputScreen?.dowpaymentSection?.tooltip?.mortgageLink?.get(0)?.link
                        )
                    }
                ),
                creditLabelText = spoke?.inputScreen?.creditRangeSection?.labelCopy,
                creditRangeTooltip = TooltipState(
                    inputScreen?.creditRangeSection?.tooltip?.bodyCopy,
                    inputScreen?.creditRangeSection?.tooltip?.title,
                    if (
                        inputScreen?.creditRangeSection?.tooltip?.mortgageLink?.isEmpty() == true
                    ) {
                        // Same rule for the credit range tooltip: an empty list means no link.
                        null
                    } else {
                        // Otherwise the first link of the list is used, or a LinkState of two
                        // nulls when the list is missing.
                        LinkState(
                            inputScreen?.creditRangeSection?.tooltip?.mortgageLink?.get(0)?.copy,
                            inputScreen?.creditRangeSection?.tooltip?.mortgageLink?.get(0)?.link
                        )
                    }
                ),
                creditRanges = listOfNotNull(
                    inputScreen?.creditRangeSection?.rangeDropdownItems?.highestRangeCopy,
                    inputScreen?.creditRangeSection?.rangeDropdownItems?.highRangeCopy,
                    inputScreen?.creditRangeSection?.rangeDropdownItems?.middleRangeCopy,
                    inputScreen?.creditRangeSection?.rangeDropdownItems?.lowRangeCopy,
                    inputScreen?.creditRangeSection?.rangeDropdownItems?.lowestRangeCopy
                ),
                amountCopy = inputScreen?.dowpaymentSection?.amountCopy,
                percentageCopy = inputScreen?.dowpaymentSection?.percentageCopy,
                downPaymentAmount = inputScreen?.dowpaymentSection?.amountInCurrency,
                downPaymentPercent = inputScreen?.dowpaymentSection?.inPercentage,
                dpHelperText = inputScreen?.dowpaymentSection?.currencyHelperText,
                percentageHelperText = inputScreen?.dowpaymentSection?.percentageHelperText
            )
        }
    }

    /**
     * Updates only the header fields; the rest of the snapshot is copied unchanged.
     */
    private fun updateHeaderUI(spoke: PersonalizedPaymentDataFragment.Spoke?) {
        _state.update { state ->
            state.copy(
                address = spoke?.address,
                title = spoke?.title,
                headerBodyText = spoke?.bodyText,
                headerTooltip = TooltipState(
                    spoke?.titleTooltip?.bodyCopy,
                    spoke?.titleTooltip?.title,
                    if (
                        spoke?.titleTooltip?.mortgageLink?.isEmpty() == true
                    ) {
                        // An empty title tooltip link list leaves the header tooltip without a
                        // link.
                        null
                    } else {
                        // A non-empty list contributes its first link; a missing list gives a
                        // LinkState with null copy and link.
                        LinkState(
                            spoke?.titleTooltip?.mortgageLink?.get(0)?.copy,
                            spoke?.titleTooltip?.mortgageLink?.get(0)?.link
                        )
                    }
                )
            )
        }
    }

    /**
     * Writes the hero text, the monthly estimate, the tooltip, the three-item breakdown and the
     * CTA copy from the recalculated hero in one update.
     */
    private fun updateHeroUI(spoke: PersonalizedPaymentDataFragment.Spoke?) {
        val heroData = spoke?.spokeHero
        _state.update { state ->
            state.copy(
                heroBodyText = heroData?.title,
                estMonthlyPayment = heroData?.estMonthlyPayment,
                heroTooltip = TooltipState(
                    heroData?.titleTooltip?.bodyCopy,
                    heroData?.titleTooltip?.title,
                    if (
                        heroData?.titleTooltip?.mortgageLink?.isEmpty() == true
                    ) {
                        // Empty link list, no link for the hero tooltip.
                        null
                    } else {
                        // Otherwise the first link is taken, or nulls when the list is missing.
                        LinkState(
                            heroData?.titleTooltip?.mortgageLink?.get(0)?.copy,
                            heroData?.titleTooltip?.mortgageLink?.get(0)?.link,
                        )
                    }
                ),
                breakdown = updateHeroBreakdownUI(heroData),
                ctaText = heroData?.cta?.ctaCopyText
            )
        }
    }

    /**
     * Converts one domain line item into UI state. The domain tooltip carries a single link rather
     * than a list, so there is no empty-list case: a LinkState is always built, with nulls for
     * anything missing, including when lineItem itself is null.
     */
    private fun getLineItemState(lineItem: MortgageLineItem?): LineItemState {
        val copy = lineItem?.copy
        val percentage = lineItem?.percentageOfTotal
        val value = lineItem?.value
        val showTooltip = lineItem?.showTooltip
        val tooltip: Tooltip? = lineItem?.tooltip
        val tooltipCopy = tooltip?.bodyCopy
        val tooltipTitle = tooltip?.title
        val tooltipLinkCopy = tooltip?.link?.copy
        val tooltipLink = tooltip?.link?.link

        // Built unconditionally, so the tooltip never has a null link here, unlike the fragment
        // mappers further down.
        val tooltipLinkState = LinkState(tooltipLinkCopy, tooltipLink)

        // The title and body may both be null; the UI state receives them as they are.
        val tooltipState = TooltipState(
            bodyCopy = tooltipCopy,
            title = tooltipTitle,
            link = tooltipLinkState
        )

        // percentageOfTotal and value pass through unchanged, with no formatting or rounding.
        return LineItemState(
            copy = copy,
            percentageOfTotal = percentage,
            value = value,
            showTooltip = showTooltip,
            tooltip = tooltipState
        )
    }

    /**
     * Fills the breakdown and assumption fields from a recalculation result. Each amount goes
     * through its own mapper below, and all of them tolerate a null breakdown or assumptions.
     */
    private fun updateOutputUI(spoke: PersonalizedPaymentDataFragment.Spoke?) {
        val breakdown = spoke?.outputScreen?.breakdown
        val assumptions = spoke?.outputScreen?.assumptions

        // The with block's receiver is not used inside; the update itself works on the lambda
        // parameter it.
        with(state) {
            _state.update {
                it.copy(
                    breakdownCopy = breakdown?.title,
                    breakdownTooltip = TooltipState(
                        bodyCopy = breakdown?.tooltip?.bodyCopy,
                        title = breakdown?.tooltip?.title,
                        // An empty link list means no link; a missing list still yields an empty link
                        link = breakdown?.tooltip?.mortgageLink.let { tooltipLinks ->
                            if (tooltipLinks != null && tooltipLinks.isEmpty()) {
                                // A present but empty link list gives the breakdown tooltip no
                                // link.
                                null
                            } else {
                                // firstOrNull avoids an index call, so a missing list reaches this
                                // branch and becomes a LinkState with null copy and link.
                                val tooltipLink = tooltipLinks?.firstOrNull()
                                LinkState(copy = tooltipLink?.copy, link = tooltipLink?.link)
                            }
                        }
                    ),
                    principalAndInterestAmount = updatePrincipalAndInterest(breakdown = breakdown),
                    propertyTaxesAmount = updatePropertyTaxes(breakdown = breakdown),
                    homeInsuranceAmount = updateHomeInsurance(breakdown = breakdown),
                    mortgageInsuranceAmount = updateMortgageInsurance(breakdown = breakdown),
                    hoaFeesAmount = updateHOAFees(breakdown = breakdown),
                    assumptionsCopy = assumptions?.title,
                    assumptionHomePurchasePriceAmount = updateAssumptionPurchasePrice(assumptions = assumptions),
                    assumptionDownPaymentAmount = updateAssumptionDownPayment(assumptions = assumptions),
                    assumptionCreditScore = updateAssumptionCreditScore(assumptions = assumptions),
                    assumptionLoanDetails = updateAssumptionLoanDetails(assumptions = assumptions),
                    assumptionInterestRatePercent = updateAssumptionInterestRate(assumptions = assumptions)
                )
            }
        }
    }

    /**
     * Copies the three save-related strings from the recalculated input screen; nothing here
     * changes whether the button is enabled.
     */
    private fun updateSaveButtonUI(spoke: PersonalizedPaymentDataFragment.Spoke?) {
        with(state) {
            // Writes all three strings in one update, so a missing input screen sets all of them
            // to null together.
            _state.update {
                it.copy(
                    loginAndSaveActionButtonCopy = spoke?.inputScreen?.loginAndSaveActionButtonCopy,
                    saveActionButtonCopy = spoke?.inputScreen?.saveActionButtonCopy,
                    footerPersonalizationCopy = spoke?.inputScreen?.footerPersonalization
                )
            }
        }
    }

    /**
     * Stores the field the user edited and tracks the matching click event. The other field keeps
     * its previous value.
     */
    fun setActiveDownPayment(
        isPercentageValue: Boolean,
        value: String
    ) {
        val resultValue = value.takeIf { it != "" } ?: "0"
        // The state write happens before the analytics call, so the event carries the new value.
        if (isPercentageValue) {
            _state.update { currentState ->
                currentState.copy(
                    activePercentageAmount = resultValue
                )
            }
            // The event is sent on every call, so each edit of the field produces one tracking
            // event.
            analyticsInteractionEvent(ClickstreamTriggerInfo.PP_MODULE_PERCENT_FIELD_CLICK)
        } else {
            _state.update { currentState ->
                currentState.copy(
                    activeDownPaymentAmount = resultValue
                )
            }
            // The amount field edit is tracked with its own trigger, separate from the percent
            // field.
            analyticsInteractionEvent(ClickstreamTriggerInfo.PP_MODULE_AMOUNT_FIELD_CLICK)
        }
    }

    /**
     * Updates the selected range; the analytics event is sent only when isFromInteraction is true,
     * so the automatic call in getState is never tracked.
     */
    fun setCreditRange(status: CreditScoreRangeType, isFromInteraction: Boolean = false) {
        _state.update { currentState ->
            currentState.copy(
                creditScoreRange = status
            )
        }
        // The state write comes first, so the tracked credit bounds already reflect the new range.
        if (isFromInteraction) {
            analyticsInteractionEvent(ClickstreamTriggerInfo.PP_MODULE_CREDIT_CLICK)
        }
    }

    /**
     * Plain flag setter; no other method here reads isBreakdown.
     */
    fun setIsBreakdown(status: Boolean) {
        _state.update { currentState ->
            currentState.copy(
                isBreakdown = status
            )
        }
    }

    /**
     * Set true after either save outcome. Nothing in this view model sets it back to false; that
     * is left to callers.
     */
    fun setIsDoneSaving(status: Boolean) {
        _state.update { currentState ->
            currentState.copy(
                isDoneSaving = status
            )
        }
    }

    /**
     * Feeds the second branch of the save button rule; saveToFinancialResume sets it true after a
     * successful save.
     */
    fun setIsFromFinancialProfileState(status: Boolean) {
        _state.update { currentState ->
            currentState.copy(
                isFromFinancialProfile = status
            )
        }
    }

    /**
     * Plain flag setter with no side effects; nothing in this view model reads it.
     */
    fun setIsKeyboardDoneButtonClicked(status: Boolean) {
        _state.update { currentState ->
            currentState.copy(
                isKeyboardDismissedFromDoneButton = status
            )
        }
    }

    /**
     * recalculatePayment sets it true on success; clearing it is left to callers of this public
     * setter.
     */
    fun setIsRecalculating(status: Boolean) {
        _state.update { currentState ->
            currentState.copy(
                isRecalculating = status
            )
        }
    }

    /**
     * Called on each composition and before each save, so the save button rule sees the current
     * login status.
     */
    fun setLoggedIn(status: Boolean) {
        _state.update { currentState ->
            currentState.copy(
                isLoggedIn = status
            )
        }
    }

    /**
     * Must be called after setSpokeData: it reads spokeData.usedInputs to seed storedInputs, and
     * with no spoke data the stored object is created with every field null.
     */
    fun setupClickstreamInfo(propertyInformation: PropertyInformation?, financingCTA: FinancingCTA?, affordabilityEstimate: AffordabilityEstimate?, homeMapItem: HomeMapItem?) {
        propertyInfo = propertyInformation
        financingCTAInfo = financingCTA
        affordabilityEstimateInfo = affordabilityEstimate
        homeMapItemInfo = homeMapItem
        // The usedInputs credit bounds are integers converted to doubles so they compare directly
        // with the parsed range values in haveInputsChangedFromStored.
        val usedInputs: UsedInputs? = spokeData?.usedInputs
        // Every call replaces storedInputs with a new object, discarding values written by
        // updateStoredInputs after an earlier save.
        storedInputs = StoredInputs(usedInputs?.creditScore?.creditScoreMax?.toDouble(), usedInputs?.creditScore?.creditScoreMin?.toDouble(), usedInputs?.downPaymentAmount, usedInputs?.downPaymentPercent)
    }

    /**
     * Track view events for PP Module
     */
    fun analyticsViewEvent(triggerInfo: ClickstreamTriggerInfo) {
        // The selected range type is turned into numeric bounds through its copy text; an
        // unparseable copy leaves both bounds null in the event.
        val creditRange = convertCreditTypeToRange(_state.value.creditScoreRange)
        /* Args */
        val ppModuleDetails = getClickstreamPPModuleDetailsUseCase.getPersonalizedPaymentModalDetailsBlock(
            affordabilityEstimateInfo,
            spokeData,
            homeMapItemInfo?.saleStatusForHDP,
            GetClickstreamPPModuleDetailsUseCase.DownPaymentInputs(
                inputDownPaymentPreference = if (_state.value.isPercentageSelected) _state.value.percentageCopy else _state.value.amountCopy,
                inputDownPaymentDollarAmount = _state.value.activeDownPaymentAmount?.toDouble(),
                inputDownPaymentPercentAmount = _state.value.activePercentageAmount?.toDouble(),
                inputCreditScoreHighAmount = creditRange?.second,
                inputCreditScoreLowAmount = creditRange?.first
            ),
            storedInputs
        )

        /* Event */
        val analyticsEvent: Clickstream = ClickstreamUtil.createNewLaneEventViewPersonalizedPaymentModule(
            propertyInfo,
            financingCTAInfo,
            ppModuleDetails,
            triggerInfo
        )
        // Sent immediately on the calling thread; nothing here batches or deduplicates events.
        zillowAnalytics.trackEvent(analyticsEvent)
    }

    /**
     * Makes the current inputs the new baseline after a save, so haveInputsChangedFromStored
     * returns false until the user edits again. It does nothing when setupClickstreamInfo has not
     * yet run.
     */
    private fun updateStoredInputs() {
        val creditRangeValues = convertCreditTypeToRange(_state.value.creditScoreRange)

        // If the selected range copy cannot be parsed, both stored credit bounds become null, and
        // the credit comparisons in haveInputsChangedFromStored are then skipped.
        storedInputs?.let { it.creditScoreMin = creditRangeValues?.first }
        storedInputs?.let { it.creditScoreMax = creditRangeValues?.second }
        storedInputs?.let { it.downPaymentAmount = _state.value.activeDownPaymentAmount?.toDouble() }
        storedInputs?.let { it.downPaymentPercent = _state.value.activePercentageAmount?.toDouble() }
    }

    // function to create a pair of two double values from the provided credit range
    private fun convertCreditRangeValueToDouble(range: String?): Pair<Double?, Double?>? {
        // Splits a range copy on any of the three separators and expects exactly two numeric
        // parts. Examples: "600 - 633" gives (600.0, 633.0); "720 & above" gives (720.0, 850.0); a
        // null or empty string, or a text splitting into one or three parts, gives null.
        return when {
            range.isNullOrEmpty() -> null
            else -> {
                // split with several delimiters breaks at each occurrence of any of them, so the
                // separators must be written with the surrounding spaces exactly as shown.
                val values = range.split(" - ", " & ", " or ")
                when (values.size) {
                    2 -> {
                        val first = getDoubleValueFromCreditRangeValues(values, 0)
                        val second = getDoubleValueFromCreditRangeValues(values, 1)

                        when {
                            // Both ends must parse; a single unparseable side drops the whole pair
                            // rather than returning half a range.
                            first == null || second == null -> null
                            else -> Pair(first, second)
                        }
                    }
                    else -> null
                }
            }
        }
    }

    private fun getDoubleValueFromCreditRangeValues(values: List<String>, index: Int): Double? {
        return when (values[index]) {
            "above" -> 850.0
            "below" -> 350.0
            else -> values[index].toDoubleOrNull()
        }
    }

    /**
     * convert from the credit range copy value ("600 - 633") to corresponding enum credit range value (GOOD).
     * @param creditRange credit range from spoke response, ex: "600 - 633"
     * @return corresponding enum credit range value (ex: CreditScoreRangeType.GOOD)
     */
    fun convertCreditRangeToType(creditRange: String): CreditScoreRangeType {
        // The first matching copy wins, so duplicate copies resolve to the higher range. Any text
        // that matches none, including every input when spokeData is null, becomes EXCELLENT.
        return when (creditRange) {
            spokeData?.creditRanges?.highestRangeCopy -> EXCELLENT
            spokeData?.creditRanges?.highRangeCopy -> GOOD
            spokeData?.creditRanges?.middleRangeCopy -> AVERAGE
            spokeData?.creditRanges?.lowRangeCopy -> POOR
            spokeData?.creditRanges?.lowestRangeCopy -> BAD
            else -> EXCELLENT
        }
    }

    /**
     * convert from the credit range enum type (GOOD) to the corresponding credit range copy value (600 - 633)
     * @param creditScoreRangeType credit score range type enum ex: CreditScoreRangeType.GOOD
     * @return credit lane copy from spoke response, ex: "600 - 633"
     */
    fun convertCreditTypeToRangeCopy(creditScoreRangeType: CreditScoreRangeType): String? {
        // Inverse of convertCreditRangeToType; any other enum constant falls back to the highest
        // range copy, so EXCELLENT and unmatched types share the same text.
        return when (creditScoreRangeType) {
            EXCELLENT -> spokeData?.creditRanges?.highestRangeCopy
            GOOD -> spokeData?.creditRanges?.highRangeCopy
            AVERAGE -> spokeData?.creditRanges?.middleRangeCopy
            POOR -> spokeData?.creditRanges?.lowRangeCopy
            BAD -> spokeData?.creditRanges?.lowestRangeCopy
            else -> spokeData?.creditRanges?.highestRangeCopy
        }
    }

    /**
     * convert from the credit range enum type (GOOD) to the corresponding credit range double values (600 - 633)
     * @param creditRangeType credit score range type enum ex: CreditScoreRangeType.GOOD
     * @return Optional pair of Doubles representing the min and max values used in the calculation.
     */
    private fun convertCreditTypeToRange(creditRangeType: CreditScoreRangeType): Pair<Double?, Double?>? {
        // Same mapping as convertCreditTypeToRangeCopy, repeated inline, followed by numeric
        // parsing.
        val creditRangeCopy = when (creditRangeType) {
            EXCELLENT -> spokeData?.creditRanges?.highestRangeCopy
            GOOD -> spokeData?.creditRanges?.highRangeCopy
            AVERAGE -> spokeData?.creditRanges?.middleRangeCopy
            POOR -> spokeData?.creditRanges?.lowRangeCopy
            BAD -> spokeData?.creditRanges?.lowestRangeCopy
            else -> spokeData?.creditRanges?.highestRangeCopy
        }

        // Returns null when spokeData, the chosen copy or its parsing is missing; callers then
        // send or compare null bounds.
        return convertCreditRangeValueToDouble(creditRangeCopy)
    }

    /**
     * A method to get the index of the selected credit range.
     * @return the index of the selected credit range, or 0 if it isn't found.
     */
    fun getIndexOfCreditRange(): Int {
        // Keeps nulls in place so each position lines up with the five range types. If the
        // selected copy is null and the list holds a null slot, indexOf finds that slot.
        val model = mutableListOf(
            spokeData?.creditRanges?.highestRangeCopy,
            spokeData?.creditRanges?.highRangeCopy,
            spokeData?.creditRanges?.middleRangeCopy,
            spokeData?.creditRanges?.lowRangeCopy,
            spokeData?.creditRanges?.lowestRangeCopy
        )

        // Before any recalculation the index comes from this five-slot list; afterwards it comes
        // from the filtered list stored by updateDownPaymentUI, whose positions can differ.
        val creditRangesList = if (!_state.value.hasRecalculated) {
            model
        } else {
            _state.value.creditRanges
        }
        // Example with all five copies present and GOOD selected: the high range copy sits at
        // index 1, so 1 is returned.
        val index = creditRangesList.orEmpty().indexOf(convertCreditTypeToRangeCopy(_state.value.creditScoreRange))
        // A missing match falls back to the first entry instead of returning -1.
        return if (index == -1) 0 else index
    }

    // Tracks an interaction with the personalized payment module
    fun analyticsInteractionEvent(triggerInfo: ClickstreamTriggerInfo) {
        // Same details block as analyticsViewEvent, differing only in the event builder; the
        // credit bounds are read again at call time from the current range.
        val data = convertCreditTypeToRange(_state.value.creditScoreRange)

        zillowAnalytics.trackEvent(
            ClickstreamUtil.createNewLaneEventClickPersonalizedPaymentModule(
                propertyInfo,
                financingCTAInfo,
                getClickstreamPPModuleDetailsUseCase.getPersonalizedPaymentModalDetailsBlock(
                    affordabilityEstimateInfo,
                    spokeData,
                    homeMapItemInfo?.saleStatusForHDP,
                    GetClickstreamPPModuleDetailsUseCase.DownPaymentInputs(
                        inputDownPaymentPreference = if (_state.value.isPercentageSelected) {
                            _state.value.percentageCopy
                        } else {
                            _state.value.amountCopy
                        },
                        inputDownPaymentDollarAmount = _state.value.activeDownPaymentAmount?.toDouble(),
                        inputDownPaymentPercentAmount = _state.value.activePercentageAmount?.toDouble(),
                        inputCreditScoreLowAmount = data?.first,
                        inputCreditScoreHighAmount = data?.second
                    ),
                    storedInputs
                ),
                triggerInfo
            )
        )
    }

    /**
     * Tags the event with the module feature name before it is passed on, so every telemetry entry
     * from this view model shares that tag. The event object itself is modified.
     */
    fun log(event: ZHLEvent) {
        event.addZHLFeature("hdp-personalizedPayment")
        zhlTelemetryHandler.log(event)
    }

    /**
     * True when any stored value differs from its current counterpart. Before a recalculation the
     * counterpart is spokeData.usedInputs, afterwards the active entries in the flow. A stored
     * null makes that field count as unchanged, and a missing storedInputs makes the whole result
     * false.
     */
    private fun haveInputsChangedFromStored(): Boolean {
        val state = state.value
        val usedInputs = spokeData?.usedInputs
        val creditRange = convertCreditTypeToRange(state.creditScoreRange)

        // Returning false here keeps the save button disabled for logged-in profile users until
        // setupClickstreamInfo has seeded the baseline.
        val inputs = storedInputs ?: return false

        val downPaymentPercentageChanged = inputs.downPaymentPercent?.let { savedPercent ->
            val savedPercentDouble = savedPercent.toDouble()
            // Example: stored 20.0 and no recalculation yet, used input 20.0, so unchanged. After
            // recalculating with an active percent of "25", 25.0 differs from 20.0, so it counts
            // as changed.
            val activePercent = if (state.hasRecalculated) {
                state.activePercentageAmount?.toDouble()
            } else {
                usedInputs?.downPaymentPercent
            }
            activePercent != savedPercentDouble
        } ?: false

        val downPaymentAmountChanged = inputs.downPaymentAmount?.let { savedAmount ->
            val savedAmountDouble = savedAmount.toDouble()
            // The amount follows the same rule: the active string is parsed only after a
            // recalculation, otherwise the used input amount is compared.
            val activeAmount = if (state.hasRecalculated) {
                state.activeDownPaymentAmount?.toDouble()
            } else {
                usedInputs?.downPaymentAmount
            }
            activeAmount != savedAmountDouble
        } ?: false

        // Credit bounds compare the stored value with the parsed bounds of the selected range
        // after a recalculation, or with the used credit score bounds before one.
        val creditMinChanged = inputs.creditScoreMin?.let { savedMin ->
            val savedMinDouble = savedMin.toDouble()
            if (state.hasRecalculated) {
                savedMinDouble != creditRange?.first
            } else {
                savedMinDouble != usedInputs?.creditScore?.creditScoreMin?.toDouble()
            }
        } ?: false

        val creditMaxChanged = inputs.creditScoreMax?.let { savedMax ->
            val savedMaxDouble = savedMax.toDouble()
            if (state.hasRecalculated) {
                savedMaxDouble != creditRange?.second
            } else {
                savedMaxDouble != usedInputs?.creditScore?.creditScoreMax?.toDouble()
            }
        } ?: false

        // Any single difference is enough; all four checks run regardless, since each is computed
        // before the final expression.
        return downPaymentPercentageChanged || downPaymentAmountChanged || creditMinChanged || creditMaxChanged
    }

    /**
     * Triggered by the save button; asks the user to log in first when needed, then saves.
     */
    fun loginAndSave(activity: FragmentActivity) {
        // The click is tracked and logged before the login check, so a cancelled login still
        // counts as a save tap.
        analyticsInteractionEvent(ClickstreamTriggerInfo.PP_MODULE_SAVE_CLICK)
        // The telemetry entry records whether the user was logged in at the moment of the tap.
        log(ZHLStandardEvent.Interaction("saveButtonTapped", mutableMapOf("isLoggedIn" to LoginManager.getInstance().isUserLoggedIn())))
        // A logged-out user is sent to login first, and the save runs only from the success
        // callback.
        if (LoginManager.getInstance().isUserLoggedIn().not()) {
            LoginManager.getInstance().launchLoginForAction(
                activity,
                -1,
                RegistrationReason.HOME_LOANS,
                -1,
                R.string.login_dialog_generic_description,
                {
                    // Login status is read again here, so this entry records the state after the
                    // login flow has finished.
                    log(ZHLStandardEvent.Interaction("saveButtonTappedAfterLogin", mutableMapOf("isLoggedIn" to LoginManager.getInstance().isUserLoggedIn())))
                    saveToFinancialResume()
                },
                {
                    // A cancelled login only logs; nothing is saved and no loading state is set.
                    log(ZHLStandardEvent.Interaction("saveButtonTappedCancelledLogin", mutableMapOf("isLoggedIn" to LoginManager.getInstance().isUserLoggedIn())))
                }
            )
        } else {
            // An already logged-in user saves right away without any prompt.
            saveToFinancialResume()
        }
    }

    /**
     * Triggered by the save button to add Downpayment and Credit Range info to the users financial profile.
     */
    private fun saveToFinancialResume() {
        // Refreshes the flag first because this may run right after a login, before getState has
        // recomposed.
        setLoggedIn(LoginManager.getInstance().isUserLoggedIn())

        // Without a zuid the method does nothing: no loading flag, no snackbar and no result
        // state.
        val zuid = zuidProvider.getZuid()
        zuid?.let {
            // Set before the coroutine starts, so the save button becomes disabled at once for
            // logged-in profile users.
            setIsLoadingState(true)
            viewModelScope.launch {

                // Both the amount and the percent must be present even though only one entry mode
                // is active; if either is null the save is dropped silently after clearing the
                // loading flag.
                val downPaymentAmount = _state.value.activeDownPaymentAmount ?: run { setIsLoadingState(false); return@launch }
                val downPaymentPercent = _state.value.activePercentageAmount ?: run { setIsLoadingState(false); return@launch }
                val creditRangeType = _state.value.creditScoreRange
                val isPercentageEntry = _state.value.isPercentageSelected

                val result = saveToFinancialProfile(
                    zuid = it,
                    creditScoreRangeType = creditRangeType,
                    downPaymentAmount = downPaymentAmount,
                    downPaymentPercent = downPaymentPercent,
                    isPercentageEntry = isPercentageEntry
                )

                // Both outcomes clear loading and mark saving done; they differ in the snackbar,
                // the error flags and the stored inputs.
                when (result) {
                    is PersonalizedPaymentResult.Error -> {
                        // A failed save is shown as an error snackbar and marked as a technical
                        // error via the second argument.
                        setSavingState(SnackbarState.ERROR)
                        setIsLoadingState(false)
                        setIsDoneSaving(true)
                        setIsErrorState(true, true)
                    }
                    is PersonalizedPaymentResult.Success<*> -> {
                        // The success path follows a fixed order: flags first, then the baseline
                        // refresh, then the button rule.
                        setSavingState(SnackbarState.SUCCESS)
                        setIsLoadingState(false)
                        setIsDoneSaving(true)
                        // Marking the inputs as profile data switches the save button rule into
                        // its comparison branch.
                        setIsFromFinancialProfileState(true)
                        // Keeps the current error flag but clears isTechnicalError, since the
                        // default second argument is false.
                        setIsErrorState(_state.value.isErrorState)
                        // Must run before the next call so the comparison sees the new baseline;
                        // with nothing changed the button then turns disabled.
                        updateStoredInputs()
                        // Re-evaluated here because loading, profile and stored values have all
                        // just changed.
                        setIsSaveButtonEnabled()
                    }
                }
            }
        }
    }

    /**
     * Recalculates the payment with the given inputs and updates the UI with the result.
     */
    fun recalculatePayment(
        creditScoreRangeType: CreditScoreRangeType,
        downPaymentAmount: String,
        downPaymentPercent: String,
        isPercentageEntry: Boolean
    ) {
        // Does nothing when spokeData or its zpid is missing; in that case no loading state, log
        // entry or request occurs.
        spokeData?.zpid?.let { zpid ->
            setIsLoadingState(true)
            // Logged before the request, so the change is recorded even if the recalculation then
            // fails.
            logDownpaymentHasChanged(spokeData, downPaymentAmount, downPaymentPercent, isPercentageEntry)
            viewModelScope.launch {
                // Resolves to the private suspend overload by its zpid String parameter, which
                // forwards to the repository.
                val result = recalculatePayment(
                    zpid,
                    creditScoreRangeType,
                    downPaymentAmount,
                    downPaymentPercent,
                    isPercentageEntry
                )

                when (result) {
                    is PersonalizedPaymentResult.Error -> {
                        // A failed request shows the error state without the technical flag and
                        // leaves all recalculated fields as they were.
                        setIsLoadingState(false)
                        setIsErrorState(true)
                    }
                    is PersonalizedPaymentResult.Success<*> -> {
                        // The unchecked cast relies on the repository returning this query type
                        // for a recalculation; a null payload gives a null fragment, and every
                        // update below then writes nulls.
                        val data = result.data as RecalculatePaymentsQuery.AffordabilityEstimate?
                        val dataFragment = data?.personalizedPaymentDataFragment?.personalizedPaymentData?.spoke
                        setIsLoadingState(false)
                        // A missing monthly cost means the recalculation failed
                        setIsErrorState(data?.totalMonthlyCost == null)
                        setIsRecalculating(true)
                        // From here on, getIndexOfCreditRange and haveInputsChangedFromStored read
                        // the flow instead of spokeData.
                        setHasRecalculated(true)
                        // Each updater writes only its own fields, so the five calls together
                        // replace all recalculated data from the same fragment.
                        updateHeaderUI(dataFragment)
                        updateHeroUI(dataFragment)
                        updateDownPaymentUI(dataFragment)
                        updateSaveButtonUI(dataFragment)
                        updateOutputUI(dataFragment)
                        // Evaluated last, after loading is off and the error flag is set, so the
                        // button reflects the final state of this response.
                        setIsSaveButtonEnabled()
                    }
                }
            }
        }
    }

    // Logs an interaction when the entered down payment differs from the current one.
    private fun logDownpaymentHasChanged(
        personalizedPaymentDomain: PersonalizedPaymentDomain?,
        downPaymentAmount: String,
        downPaymentPercent: String,
        isPercentageEntry: Boolean
    ) {
        // Percent entries are compared as integers with the domain percentage. Example: "20"
        // against "20" logs nothing, while "20.5" parses to null, differs from 20 and is logged
        // with a null value.
        if (isPercentageEntry) {
            // The baseline is the domain's original percentage, not the last recalculated one, so
            // repeated recalculations at the same new value log again each time.
            val percent = personalizedPaymentDomain?.downPaymentSection?.inPercentage?.toIntOrNull()
            if (downPaymentPercent.toIntOrNull() != percent) {
                log(ZHLStandardEvent.Interaction("downPaymentPercentageChanged", mutableMapOf("downPaymentPercentage" to downPaymentPercent.toIntOrNull())))
            }
        } else {
            // The baseline is the amount from the last recalculation in the flow, which is null
            // before the first one, so any parseable entry at that point is logged.
            val amount = _state.value.downPaymentAmount?.toDoubleOrNull()?.toInt()
            // Fractions are cut off by the Int conversion: "50000.75" becomes 50000 and equals a
            // stored "50000".
            val newAmount = downPaymentAmount.toDoubleOrNull()?.toInt()
            if (newAmount != amount) {
                // The logged value is the truncated integer, not the raw text entered.
                log(ZHLStandardEvent.Interaction("downPaymentAmountChanged", mutableMapOf("downPaymentAmount" to newAmount)))
            }
        }
    }

    /**
     * Thin suspend wrapper that passes its arguments unchanged to the repository and returns its
     * result.
     */
    private suspend fun saveToFinancialProfile(
        zuid: String,
        creditScoreRangeType: CreditScoreRangeType,
        downPaymentAmount: String,
        downPaymentPercent: String,
        isPercentageEntry: Boolean
    ): PersonalizedPaymentResult<*> {
        // The result type is erased here; saveToFinancialResume only checks which subclass came
        // back.
        return personalizedPaymentModuleRepository.saveToFinancialProfile(zuid, creditScoreRangeType, downPaymentAmount, downPaymentPercent, isPercentageEntry)
    }

    /**
     * Private suspend overload used by the public recalculatePayment; overload resolution picks it
     * through its leading zpid String parameter.
     */
    private suspend fun recalculatePayment(
        zpid: String,
        creditScoreRangeType: CreditScoreRangeType,
        downPaymentAmount: String,
        downPaymentPercent: String,
        isPercentageEntry: Boolean,
    ): PersonalizedPaymentResult<RecalculatePaymentsQuery.AffordabilityEstimate?> {
        // Returns the repository result unchanged, typed to the query's estimate for the caller's
        // cast.
        return personalizedPaymentModuleRepository.recalculatePayment(
            zpid,
            creditScoreRangeType,
            downPaymentAmount,
            downPaymentPercent,
            isPercentageEntry,
        )
    }

    /**
     * A null activity makes this a no-op; the link itself is passed on as given, even when null.
     */
    fun navigateToUrlLink(activity: FragmentActivity?, linkUrl: String?) {
        // Runs inside viewModelScope, so the launch is cancelled if the view model is cleared
        // first.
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
     * Always returns three items in a fixed order, principal and interest, then taxes and
     * insurance, then HOA fees; a null hero gives three items whose fields are all null.
     */
    private fun updateHeroBreakdownUI(hero: PersonalizedPaymentDataFragment.SpokeHero?): List<LineItemState> {
        val hero1 = LineItemState(
            copy = hero?.monthlyPrincipalAndInterest?.copy,
            percentageOfTotal = hero?.monthlyPrincipalAndInterest?.percentageOfTotal,
            value = hero?.monthlyPrincipalAndInterest?.value,
            showTooltip = hero?.monthlyPrincipalAndInterest?.showTooltip,
            tooltip = TooltipState(
                bodyCopy = hero?.monthlyPrincipalAndInterest?.tooltip?.bodyCopy,
                title = hero?.monthlyPrincipalAndInterest?.tooltip?.title,
                link = when {
                    // An empty link list for this item means no link; a non-empty list contributes
                    // only its first entry.
                    hero?.monthlyPrincipalAndInterest?.tooltip?.mortgageLink?.isEmpty() == true -> null
                    else -> {
                        LinkState(
                            copy = hero?.monthlyPrincipalAndInterest?.tooltip?.mortgageLink?.get(
                                0,
                            )?.copy,
                            link = hero?.monthlyPrincipalAndInterest?.tooltip?.mortgageLink?.get(
                                0,
                            )?.link,
                        )
                    }
                },
            ),
        )

        val hero2 = LineItemState(
            copy = hero?.monthlyTaxesAndInsurance?.copy,
            percentageOfTotal = hero?.monthlyTaxesAndInsurance?.percentageOfTotal,
            value = hero?.monthlyTaxesAndInsurance?.value,
            showTooltip = hero?.monthlyTaxesAndInsurance?.showTooltip,
            tooltip = TooltipState(
                bodyCopy = hero?.monthlyTaxesAndInsurance?.tooltip?.bodyCopy,
                title = hero?.monthlyTaxesAndInsurance?.tooltip?.title,
                link = when {
                    // Taxes and insurance follow the same link rule as the first item.
                    hero?.monthlyTaxesAndInsurance?.tooltip?.mortgageLink?.isEmpty() == true -> null
                    else -> {
                        LinkState(
                            copy = hero?.monthlyTaxesAndInsurance?.tooltip?.mortgageLink?.get(
                                0,
                            )?.copy,
                            link = hero?.monthlyTaxesAndInsurance?.tooltip?.mortgageLink?.get(
                                0,
                            )?.link,
                        )
                    }
                },
            ),
        )

        val hero3 = LineItemState(
            copy = hero?.monthlyHOAFees?.copy,
            percentageOfTotal = hero?.monthlyHOAFees?.percentageOfTotal,
            value = hero?.monthlyHOAFees?.value,
            showTooltip = hero?.monthlyHOAFees?.showTooltip,
            tooltip = TooltipState(
                bodyCopy = hero?.monthlyHOAFees?.tooltip?.bodyCopy,
                title = hero?.monthlyHOAFees?.tooltip?.title,
                link = when {
                    // HOA fees follow the same link rule; a missing list yields a LinkState of two
                    // nulls.
                    hero?.monthlyHOAFees?.tooltip?.mortgageLink?.isEmpty() == true -> null
                    else -> {
                        LinkState(
                            copy = hero?.monthlyHOAFees?.tooltip?.mortgageLink?.get(
                                0,
                            )?.copy,
                            link = hero?.monthlyHOAFees?.tooltip?.mortgageLink?.get(
                                0,
                            )?.link,
                        )
                    }
                },
            ),
        )
        // UI code can rely on these three positions, since their order never depends on the data.
        return listOf(hero1, hero2, hero3)
    }

    /**
     * Maps the principal and interest item of the breakdown; a null breakdown gives an item with
     * all-null fields.
     */
    private fun updatePrincipalAndInterest(breakdown: PersonalizedPaymentDataFragment.Breakdown?): LineItemState {
        return LineItemState(
            copy = breakdown?.monthlyPI?.copy,
            percentageOfTotal = breakdown?.monthlyPI?.percentageOfTotal,
            value = breakdown?.monthlyPI?.value,
            showTooltip = breakdown?.monthlyPI?.showTooltip,
            tooltip = TooltipState(
                bodyCopy = breakdown?.monthlyPI?.tooltip?.bodyCopy,
                title = breakdown?.monthlyPI?.tooltip?.title,
                link = when {
                    // Only an empty list drops the link; a missing list still yields a LinkState
                    // with null parts.
                    breakdown?.monthlyPI?.tooltip?.mortgageLink?.isEmpty() == true -> null
                    else -> {
                        LinkState(
                            copy = breakdown?.monthlyPI?.tooltip?.mortgageLink?.get(
                                0,
                            )?.copy,
                            link = breakdown?.monthlyPI?.tooltip?.mortgageLink?.get(
                                0,
                            )?.link,
                        )
                    }
                },
            ),
        )
    }

    // The link state is left out only when the tooltip has a link list that is empty.
    private fun updatePropertyTaxes(breakdown: PersonalizedPaymentDataFragment.Breakdown?): LineItemState =
        LineItemState(
            copy = breakdown?.monthlyPropertyTaxes?.copy,
            percentageOfTotal = breakdown?.monthlyPropertyTaxes?.percentageOfTotal,
            value = breakdown?.monthlyPropertyTaxes?.value,
            showTooltip = breakdown?.monthlyPropertyTaxes?.showTooltip,
            tooltip = TooltipState(
                bodyCopy = breakdown?.monthlyPropertyTaxes?.tooltip?.bodyCopy,
                title = breakdown?.monthlyPropertyTaxes?.tooltip?.title,
                link = if (breakdown?.monthlyPropertyTaxes?.tooltip?.mortgageLink?.isEmpty() == true) {
                    null
                } else {
                    LinkState(
                        copy = breakdown?.monthlyPropertyTaxes?.tooltip?.mortgageLink?.get(0)
                            ?.copy,
                        link = breakdown?.monthlyPropertyTaxes?.tooltip?.mortgageLink?.get(0)
                            ?.link
                    )
                }
            )
        )

    /**
     * Home insurance follows the same shape as property taxes, read from its own breakdown field.
     */
    private fun updateHomeInsurance(breakdown: PersonalizedPaymentDataFragment.Breakdown?): LineItemState =
        LineItemState(
            copy = breakdown?.monthlyHomeInsurance?.copy,
            percentageOfTotal = breakdown?.monthlyHomeInsurance?.percentageOfTotal,
            value = breakdown?.monthlyHomeInsurance?.value,
            showTooltip = breakdown?.monthlyHomeInsurance?.showTooltip,
            tooltip = TooltipState(
                bodyCopy = breakdown?.monthlyHomeInsurance?.tooltip?.bodyCopy,
                title = breakdown?.monthlyHomeInsurance?.tooltip?.title,
                link = if (breakdown?.monthlyHomeInsurance?.tooltip?.mortgageLink?.isEmpty() == true) {
                    // An empty list here likewise leaves the insurance tooltip linkless.
                    null
                } else {
                    LinkState(
                        copy = breakdown?.monthlyHomeInsurance?.tooltip?.mortgageLink?.get(0)
                            ?.copy,
                        link = breakdown?.monthlyHomeInsurance?.tooltip?.mortgageLink?.get(0)
                            ?.link
                    )
                }
            )
        )

    /**
     * The HOA amount is read from the breakdown's monthlyHOADues field.
     */
    private fun updateHOAFees(breakdown: PersonalizedPaymentDataFragment.Breakdown?): LineItemState =
        LineItemState(
            copy = breakdown?.monthlyHOADues?.copy,
            percentageOfTotal = breakdown?.monthlyHOADues?.percentageOfTotal,
            value = breakdown?.monthlyHOADues?.value,
            showTooltip = breakdown?.monthlyHOADues?.showTooltip,
            tooltip = TooltipState(
                bodyCopy = breakdown?.monthlyHOADues?.tooltip?.bodyCopy,
                title = breakdown?.monthlyHOADues?.tooltip?.title,
                link = if (breakdown?.monthlyHOADues?.tooltip?.mortgageLink?.isEmpty() == true) {
                    // An empty HOA link list gives no link; otherwise the first entry is used.
                    null
                } else {
                    LinkState(
                        copy = breakdown?.monthlyHOADues?.tooltip?.mortgageLink?.get(0)
                            ?.copy,
                        link = breakdown?.monthlyHOADues?.tooltip?.mortgageLink?.get(0)
                            ?.link
                    )
                }
            )
        )

    /**
     * The mortgage insurance amount is read from the breakdown's monthlyPMI field.
     */
    private fun updateMortgageInsurance(breakdown: PersonalizedPaymentDataFragment.Breakdown?): LineItemState =
        LineItemState(
            copy = breakdown?.monthlyPMI?.copy,
            percentageOfTotal = breakdown?.monthlyPMI?.percentageOfTotal,
            value = breakdown?.monthlyPMI?.value,
            showTooltip = breakdown?.monthlyPMI?.showTooltip,
            tooltip = TooltipState(
                bodyCopy = breakdown?.monthlyPMI?.tooltip?.bodyCopy,
                title = breakdown?.monthlyPMI?.tooltip?.title,
                link = if (breakdown?.monthlyPMI?.tooltip?.mortgageLink?.isEmpty() == true) {
                    // Empty list, no link; a missing list still yields a LinkState of two nulls.
                    null
                } else {
                    LinkState(
                        copy = breakdown?.monthlyPMI?.tooltip?.mortgageLink?.get(0)
                            ?.copy,
                        link = breakdown?.monthlyPMI?.tooltip?.mortgageLink?.get(0)
                            ?.link
                    )
                }
            )
        )

    // An empty link list leaves the tooltip without a link.
    private fun updateAssumptionPurchasePrice(assumptions: PersonalizedPaymentDataFragment.Assumptions?): LineItemState {
        // The purchase price assumption is read from the homePrice field of the assumptions.
        val purchasePrice = assumptions?.homePrice?.copy
        val purchasePricePercentageOfTotal = assumptions?.homePrice?.percentageOfTotal
        val purchasePriceValue = assumptions?.homePrice?.value
        val purchasePriceShowTooltip = assumptions?.homePrice?.showTooltip
        val purchasePriceTooltipBody = assumptions?.homePrice?.tooltip?.bodyCopy
        val purchasePriceTooltipTitle = assumptions?.homePrice?.tooltip?.title
        // A missing list skips the null branch and builds a LinkState with null text and URL.
        val purchasePriceTooltipLink =
            if (assumptions?.homePrice?.tooltip?.mortgageLink?.isEmpty() == true) {
                null
            } else {
                val purchasePriceTooltipLinkText = assumptions?.homePrice?.tooltip?.mortgageLink?.get(0)?.copy
                val purchasePriceTooltipLinkUrl = assumptions?.homePrice?.tooltip?.mortgageLink?.get(0)?.link
                LinkState(
                    purchasePriceTooltipLinkText,
                    purchasePriceTooltipLinkUrl,
                )
            }
        // Arguments are positional, so their order must match the LineItemState constructor: copy,
        // share of total, value, tooltip flag, tooltip.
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

    /**
     * Maps the down payment assumption using the same link rule as the purchase price.
     */
    private fun updateAssumptionDownPayment(assumptions: PersonalizedPaymentDataFragment.Assumptions?): LineItemState {
        val downPayment = assumptions?.downPayment?.copy
        val downPaymentPercentageOfTotal = assumptions?.downPayment?.percentageOfTotal
        val downPaymentValue = assumptions?.downPayment?.value
        val downPaymentShowTooltip = assumptions?.downPayment?.showTooltip
        val downPaymentTooltipBody = assumptions?.downPayment?.tooltip?.bodyCopy
        val downPaymentTooltipTitle = assumptions?.downPayment?.tooltip?.title
        // Empty list means no link; otherwise only the first link is kept.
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
     * Maps the credit score assumption; a null assumptions object gives an item with all-null
     * fields.
     */
    private fun updateAssumptionCreditScore(assumptions: PersonalizedPaymentDataFragment.Assumptions?): LineItemState {
        val creditScore = assumptions?.creditScore?.copy
        val creditScorePercentageOfTotal = assumptions?.creditScore?.percentageOfTotal
        val creditScoreValue = assumptions?.creditScore?.value
        val creditScoreShowTooltip = assumptions?.creditScore?.showTooltip
        val creditScoreTooltipBody = assumptions?.creditScore?.tooltip?.bodyCopy
        val creditScoreTooltipTitle = assumptions?.creditScore?.tooltip?.title
        // The same empty-list rule applies to the credit score tooltip.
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
     * The loan details assumption is read from the loanProgram field.
     */
    private fun updateAssumptionLoanDetails(assumptions: PersonalizedPaymentDataFragment.Assumptions?): LineItemState {
        val loanDetails = assumptions?.loanProgram?.copy
        val loanDetailsPercentageOfTotal = assumptions?.loanProgram?.percentageOfTotal
        val loanDetailsValue = assumptions?.loanProgram?.value
        val loanDetailsShowTooltip = assumptions?.loanProgram?.showTooltip
        val loanDetailsTooltipBody = assumptions?.loanProgram?.tooltip?.bodyCopy
        val loanDetailsTooltipTitle = assumptions?.loanProgram?.tooltip?.title
        // An empty loan program link list gives no link.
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
     * Maps the interest rate assumption; its percentage of total and value pass through unchanged.
     */
    private fun updateAssumptionInterestRate(assumptions: PersonalizedPaymentDataFragment.Assumptions?): LineItemState {
        val interestRate = assumptions?.interestRate?.copy
        val interestRatePercentageOfTotal = assumptions?.interestRate?.percentageOfTotal
        val interestRateValue = assumptions?.interestRate?.value
        val interestRateShowTooltip = assumptions?.interestRate?.showTooltip
        val interestRateTooltipBody = assumptions?.interestRate?.tooltip?.bodyCopy
        val interestRateTooltipTitle = assumptions?.interestRate?.tooltip?.title
        // An empty interest rate link list gives no link; a non-empty list contributes its first
        // entry.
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
