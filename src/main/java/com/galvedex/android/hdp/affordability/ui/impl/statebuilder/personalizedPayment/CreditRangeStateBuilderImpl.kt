/*
 * Turns a personalized-payment domain model into the credit-range UI state. It combines a tooltip
 * from LinkTooltipStateBuilder, a localized title and one entry for each credit-range copy that is
 * present, and returns null when there is nothing to show.
 */
package com.galvedex.android.hdp.affordability.ui.impl.statebuilder.personalizedPayment

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.hdp.affordability.ui.CreditRangeTypeState
import com.galvedex.android.hdp.affordability.ui.PersonalizedPaymentCreditRangeState
import com.galvedex.android.hdp.affordability.ui.impl.R
import com.galvedex.android.hdp.affordability.ui.impl.statebuilder.LinkTooltipStateBuilder
import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain
import com.galvedex.android.resource.provider.StringProvider

@StabilityInferred(parameters = 0)
class CreditRangeStateBuilderImpl(
    private val linkTooltipStateBuilder: LinkTooltipStateBuilder,
    private val stringProvider: StringProvider,
) {
    fun build(personalizedPayment: PersonalizedPaymentDomain?): PersonalizedPaymentCreditRangeState? {
        return if (personalizedPayment == null) {
            null
        } else {
            val tooltip = linkTooltipStateBuilder.build(personalizedPayment.creditSection?.tooltip)
            // The order is fixed from EXCELLENT to BAD, and listOfNotNull drops each tier whose
            // copy is null. For example, if only highRangeCopy and lowRangeCopy are set, the
            // result is [GOOD, POOR]. A null creditRanges leaves ranges null, not empty.
            val ranges = personalizedPayment.creditRanges?.let {
                listOfNotNull(
                    it.highestRangeCopy?.let(CreditRangeTypeState::EXCELLENT),
                    it.highRangeCopy?.let(CreditRangeTypeState::GOOD),
                    it.middleRangeCopy?.let(CreditRangeTypeState::AVERAGE),
                    it.lowRangeCopy?.let(CreditRangeTypeState::POOR),
                    it.lowestRangeCopy?.let(CreditRangeTypeState::BAD),
                )
            }
            // The section is kept if a tooltip or at least one range exists, but the title alone
            // never keeps it. selectedRange comes from usedInputs and may be null even when ranges
            // exist.
            if (tooltip == null && ranges.isNullOrEmpty()) {
                null
            } else {
                PersonalizedPaymentCreditRangeState(
                    creditRangeTitle = stringProvider.getString(R.string.pp_credit_score_title),
                    creditRangeToolTipState = tooltip,
                    creditRanges = ranges,
                    selectedRange = personalizedPayment.usedInputs?.creditScore?.rangeType,
                )
            }
        }
    }
}
