package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.viewmodel

import androidx.lifecycle.ViewModel
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.hdp.personalizedpayment.domain.MortgageLineItem
import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain
import com.galvedex.android.hdp.personalizedpayment.domain.Tooltip
import com.galvedex.android.hdp.personalizedpayment.domain.UsedInputs
import com.galvedex.android.hdp.personalizedpayment.ui.data.StoredInputs
import com.galvedex.android.hdp.personalizedpayment.ui.state.LineItemState
import com.galvedex.android.hdp.personalizedpayment.ui.state.LinkState
import com.galvedex.android.hdp.personalizedpayment.ui.state.TooltipState
import com.galvedex.android.re.ui.homedetailsscreen.usecase.GetClickstreamPPModuleDetailsUseCase
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.hdp.core.AffordabilityEstimate
import com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeType
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.FinancingCTA
import com.galvedex.android.zganalytics.schema.v2.PropertyInformation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@Suppress("TooManyFunctions")
class PersonalizedPaymentModuleViewModel(
    private val zillowAnalytics: ZillowAnalyticsInterface,
    private val getClickstreamPPModuleDetailsUseCase: GetClickstreamPPModuleDetailsUseCase,
) : ViewModel() {
    /**
     * The only writer of UI state; every setter goes through update so concurrent changes to
     * different fields are not lost.
     */
    private val _state = MutableStateFlow(PersonalizedPaymentViewModelState())
    val state: StateFlow<PersonalizedPaymentViewModelState> = _state

    // Stored PP Module outputs from API call to use later in clickstream tracking
    private var storedInputs: StoredInputs? = null
    private var spokeData: PersonalizedPaymentDomain? = null
    private var affordabilityEstimateInfo: AffordabilityEstimate? = null
    private var propertyInfo: PropertyInformation? = null
    private var financingCTAInfo: FinancingCTA? = null
    private var homeMapItemInfo: HomeMapItem? = null

    /**
     * Every field stays nullable; a null lineItem still yields a LineItemState and a TooltipState
     * with all-null contents rather than null objects, so the UI never sees a missing tooltip
     * container.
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

        // A LinkState is always built, even when the tooltip has no link, unlike the breakdown
        // tooltip in updateOutputUI which can carry a null link.
        val tooltipLinkState = LinkState(tooltipLinkCopy, tooltipLink)

        val tooltipState = TooltipState(
            bodyCopy = tooltipCopy,
            title = tooltipTitle,
            link = tooltipLinkState
        )

        return LineItemState(
            copy = copy,
            percentageOfTotal = percentage,
            value = value,
            showTooltip = showTooltip,
            tooltip = tooltipState
        )
    }

    /**
     * Replaces every breakdown and assumption field in one atomic update, so a null spoke clears
     * all of them at once rather than keeping earlier values.
     */
    private fun updateOutputUI(spoke: PersonalizedPaymentDataFragment.Spoke?) {
        val breakdown = spoke?.outputScreen?.breakdown
        val assumptions = spoke?.outputScreen?.assumptions

        with(state) {
            _state.update {
                it.copy(
                    breakdownTitle = breakdown?.title,
                    breakdownTooltip = TooltipState(
                        bodyCopy = breakdown?.tooltip?.bodyCopy,
                        title = breakdown?.tooltip?.title,
                        // An empty link list means no link; a missing list still yields an empty link
                        link = breakdown?.tooltip?.mortgageLink.let { tooltipLinks ->
                            if (tooltipLinks != null && tooltipLinks.isEmpty()) {
                                // A non-null empty list yields a null link, so the tooltip shows
                                // no link at all; a null list falls through and yields a LinkState
                                // whose copy and link are both null.
                                null
                            } else {
                                // Only the first link is used; any further entries in the list are
                                // ignored.
                                val tooltipLink = tooltipLinks?.firstOrNull()
                                LinkState(copy = tooltipLink?.copy, link = tooltipLink?.link)
                            }
                        }
                    ),
                    principalAndInterest = updatePrincipalAndInterest(breakdown = breakdown),
                    propertyTaxes = updatePropertyTaxes(breakdown = breakdown),
                    homeInsurance = updateHomeInsurance(breakdown = breakdown),
                    mortgageInsurance = updateMortgageInsurance(breakdown = breakdown),
                    hoaFees = updateHOAFees(breakdown = breakdown),
                    assumptionTitle = assumptions?.title,
                    assumptionPurchasePrice = updateAssumptionPurchasePrice(assumptions = assumptions),
                    assumptionDownPayment = updateAssumptionDownPayment(assumptions = assumptions),
                    assumptionCreditScore = updateAssumptionCreditScore(assumptions = assumptions),
                    assumptionLoanDetails = updateAssumptionLoanDetails(assumptions = assumptions),
                    assumptionInterestRate = updateAssumptionInterestRate(assumptions = assumptions)
                )
            }
        }
    }

    /**
     * A null inputScreen clears all three button and footer texts together.
     */
    private fun updateSaveButtonUI(spoke: PersonalizedPaymentDataFragment.Spoke?) {
        with(state) {
            _state.update {
                it.copy(
                    loginSignupButtonCopy = spoke?.inputScreen?.loginAndSaveActionButtonCopy,
                    saveButtonCopy = spoke?.inputScreen?.saveActionButtonCopy,
                    footerCopy = spoke?.inputScreen?.footerPersonalization
                )
            }
        }
    }

    fun setActiveDownPayment(
        isPercentageValue: Boolean,
        value: String
    ) {
        val resultValue = value.takeIf { it != "" } ?: "0"
        if (isPercentageValue) {
            _state.update { currentState ->
                currentState.copy(
                    activePercentageAmount = resultValue
                )
            }
            // The click event fires on every value change, not only on first focus, because it
            // runs after each state update.
            analyticsInteractionEvent(ClickstreamTriggerInfo.PP_MODULE_PERCENT_FIELD_CLICK)
        } else {
            _state.update { currentState ->
                currentState.copy(
                    activeDownPaymentAmount = resultValue
                )
            }
            analyticsInteractionEvent(ClickstreamTriggerInfo.PP_MODULE_AMOUNT_FIELD_CLICK)
        }
    }

    fun setCreditRange(status: CreditScoreRangeType, isFromInteraction: Boolean = false) {
        _state.update { currentState ->
            currentState.copy(
                creditScoreRange = status
            )
        }
        // Programmatic updates, such as restoring a stored range, pass false so they are not
        // reported as user clicks.
        if (isFromInteraction) {
            analyticsInteractionEvent(ClickstreamTriggerInfo.PP_MODULE_CREDIT_CLICK)
        }
    }

    fun setIsBreakdown(status: Boolean) {
        _state.update { currentState ->
            currentState.copy(
                isBreakdown = status
            )
        }
    }

    fun setIsDoneSaving(status: Boolean) {
        _state.update { currentState ->
            currentState.copy(
                isDoneSaving = status
            )
        }
    }

    fun setIsFromFinancialProfileState(status: Boolean) {
        _state.update { currentState ->
            currentState.copy(
                isFromFinancialProfileState = status
            )
        }
    }

    fun setIsKeyboardDoneButtonClicked(status: Boolean) {
        _state.update { currentState ->
            currentState.copy(
                isKeyboardDoneButtonClicked = status
            )
        }
    }

    fun setIsRecalculating(status: Boolean) {
        _state.update { currentState ->
            currentState.copy(
                isRecalculating = status
            )
        }
    }

    fun setLoggedIn(status: Boolean) {
        _state.update { currentState ->
            currentState.copy(
                isLoggedIn = status
            )
        }
    }

    /**
     * These values are kept only for analyticsViewEvent; call this before tracking views, or the
     * event is built with nulls.
     */
    fun setupClickstreamInfo(propertyInformation: PropertyInformation?, financingCTA: FinancingCTA?, affordabilityEstimate: AffordabilityEstimate?, homeMapItem: HomeMapItem?) {
        propertyInfo = propertyInformation
        financingCTAInfo = financingCTA
        affordabilityEstimateInfo = affordabilityEstimate
        homeMapItemInfo = homeMapItem
        // Credit score bounds are widened to Double here to match the other stored clickstream
        // numbers; a missing creditScore leaves both bounds null.
        val usedInputs: UsedInputs? = spokeData?.usedInputs
        // Built from spokeData, so calling this before spokeData is set stores an all-null
        // StoredInputs rather than leaving storedInputs null.
        storedInputs = StoredInputs(usedInputs?.creditScore?.creditScoreMax?.toDouble(), usedInputs?.creditScore?.creditScoreMin?.toDouble(), usedInputs?.downPaymentAmount, usedInputs?.downPaymentPercent)
    }

    /**
     * Track view events for PP Module
     */
    fun analyticsViewEvent(triggerInfo: ClickstreamTriggerInfo) {
        // Pair order is (min, max): first feeds userInputCreditRangeMin and second feeds
        // userInputCreditRangeMax below.
        val creditRange = convertCreditTypeToRange(_state.value.creditScoreRange)
        /* Args */
        val ppModuleDetails = getClickstreamPPModuleDetailsUseCase.getPersonalizedPaymentModalDetailsBlock(
            affordabilityEstimateInfo,
            spokeData,
            homeMapItemInfo?.saleStatusForHDP,
            GetClickstreamPPModuleDetailsUseCase.DownPaymentInputs(
                activeDownPaymentCopy = if (_state.value.isPercentageSelected) _state.value.percentageCopy else _state.value.amountCopy,
                activeDownPaymentAmount = _state.value.activeDownPaymentAmount?.toDouble(),
                activeDownPaymentPercentage = _state.value.activePercentageAmount?.toDouble(),
                userInputCreditRangeMax = creditRange?.second,
                userInputCreditRangeMin = creditRange?.first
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
        // Every call sends one event, with no de-duplication, so callers decide how often views
        // are reported.
        zillowAnalytics.trackEvent(analyticsEvent)
    }
}
