/*
 * Maps the down-payment domain section and the home price into UI state. It returns null when the
 * section is absent or has none of copy, tooltip or currency amount.
 */
package com.galvedex.android.hdp.affordability.ui.impl.statebuilder.personalizedPayment

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.hdp.affordability.ui.LinkTooltip
import com.galvedex.android.hdp.affordability.ui.PersonalizedPaymentDownPaymentSectionState
import com.galvedex.android.hdp.affordability.ui.impl.statebuilder.LinkTooltipStateBuilder
import com.galvedex.android.hdp.personalizedpayment.domain.DownPaymentSection

@StabilityInferred(parameters = 1)
class DownPaymentSectionStateBuilderImpl(private val linkTooltipStateBuilder: LinkTooltipStateBuilder,) {
    fun build(downPaymentSection: DownPaymentSection?, price: Int?): PersonalizedPaymentDownPaymentSectionState? {
        return downPaymentSection?.let {
            val downPaymentCopy = it.downPaymentCopy
            val toolTip: LinkTooltip? = linkTooltipStateBuilder.build(it.tooltip)
            val downPaymentAmountInCurrency = it.amountInCurrency
            // This return null is a non-local return from the inline let, so it exits build
            // itself, and the else branch becomes the lambda's result. The price does not count
            // toward emptiness, so a non-null price with an otherwise empty section still gives
            // null.
            if (downPaymentCopy == null && toolTip == null && downPaymentAmountInCurrency == null)
                return null
            else
                PersonalizedPaymentDownPaymentSectionState(
                    price = price,
                    downPaymentTitle = downPaymentCopy,
                    downPaymentToolTipState = toolTip,
                    downPaymentValue = downPaymentAmountInCurrency
                )
        }
    }
}
