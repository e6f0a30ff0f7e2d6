/*
 * Holds the whole screen state for the personalized payment module as one immutable Kotlin data
 * class, so each change is made by copy() with the altered fields, and states compare by value.
 * Its fields fall into groups: status flags and the raw stateSpokeData module state; values the
 * user edits locally that the spoke does not hold; keyboard state; and display strings and
 * LineItemState rows bound from the spoke to the UI. Every field has a default, so the no-argument
 * constructor yields a usable starting state.
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.viewmodel

import com.galvedex.android.hdp.personalizedpayment.ui.state.LineItemState
import com.galvedex.android.hdp.personalizedpayment.ui.state.PersonalizedPaymentModuleState
import com.galvedex.android.hdp.personalizedpayment.ui.state.TooltipState
import com.galvedex.android.re.ui.compose.hdp.personalizedpayment.compose.SnackbarState
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeType

/**
 * With no arguments the state is logged out, not recalculating or loading, with creditScoreRange
 * EXCELLENT, savingState SUCCESS and an empty breakdown list, while text and tooltip fields are
 * null. isSaveButtonEnabled and creditRanges are nullable yet default to false and an empty list,
 * so code reading them can meet null, the default or a set value.
 */
data class PersonalizedPaymentViewModelState(
    val isLoggedIn: Boolean = false,
    val isRecalculating: Boolean = false,
    val hasRecalculated: Boolean = false,
    val stateSpokeData: PersonalizedPaymentModuleState? = null,
    val creditScoreRange: CreditScoreRangeType = CreditScoreRangeType.EXCELLENT,

    // user local state. Not connected to state spoke
    val isPercentageSelected: Boolean = false,
    val activeDownPaymentAmount: String? = null,
    val activePercentageAmount: String? = null,
    val isBreakdown: Boolean = false,
    val isLoadingState: Boolean = false,
    val isDoneSaving: Boolean = false,
    val savingState: SnackbarState = SnackbarState.SUCCESS,
    val isErrorState: Boolean = false,
    val isTechnicalError: Boolean = false,
    val isFromFinancialProfile: Boolean = false,

    // user keyboard state. Not connected to state spoke
    val isKeyboardDismissedFromDoneButton: Boolean = false,

    // Data to bind spoke to UI
    val address: String? = null,
    val title: String? = null,
    val headerBodyText: String? = null,
    val headerTooltip: TooltipState? = null,
    val heroBodyText: String? = null,
    val heroTooltip: TooltipState? = null,
    val estMonthlyPayment: String? = null,
    val breakdown: List<LineItemState> = emptyList(),
    val ctaText: String? = null,
    val creditLabelText: String? = null,
    val creditRangeTooltip: TooltipState? = null,
    val creditRanges: List<String>? = emptyList(),
    val amountCopy: String? = null,
    val percentageCopy: String? = null,
    val downPaymentAmount: String? = null,
    val downPaymentPercent: String? = null,
    val dpHelperText: String? = null,
    val percentageHelperText: String? = null,
    val downPaymentTooltip: TooltipState? = null,
    val loginAndSaveActionButtonCopy: String? = null,
    val saveActionButtonCopy: String? = null,
    val footerPersonalizationCopy: String? = null,
    val isSaveButtonEnabled: Boolean? = false,
    val breakdownCopy: String? = null,
    val breakdownTooltip: TooltipState? = null,
    val principalAndInterestAmount: LineItemState? = null,
    val propertyTaxesAmount: LineItemState? = null,
    val homeInsuranceAmount: LineItemState? = null,
    val mortgageInsuranceAmount: LineItemState? = null,
    val hoaFeesAmount: LineItemState? = null,
    val assumptionsCopy: String? = null,
    val assumptionHomePurchasePriceAmount: LineItemState? = null,
    val assumptionDownPaymentAmount: LineItemState? = null,
    val assumptionCreditScore: LineItemState? = null,
    val assumptionLoanDetails: LineItemState? = null,
    val assumptionInterestRatePercent: LineItemState? = null
)
