/*
 * Builds the for-sale mortgage chip state from either a personalized payment estimate or an
 * affordability estimate. The affordability use case first decides, from the sale status and
 * listing subtype, whether any chip applies; if it does not, the result is null. If it applies and
 * the personalized domain carries an estimated monthly payment, that payment and its chip copy are
 * used. Otherwise the affordability monthly amount is formatted with the currency formatter and
 * given a per-month suffix from application resources. In both branches a null CTA link text makes
 * the whole result null.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forsale

import android.app.Application

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain
import com.galvedex.android.hdp.refiestimate.domain.RefiEstimateDomain
import com.galvedex.android.hdp.refiestimate.ui.RefiInfoState
import com.galvedex.android.re.ui.homedetailsscreen.usecase.AffordabilityEstimateBasedMortgageChipUseCase
import com.galvedex.android.ui.R
import com.galvedex.android.ui.formatters.CurrencyFormatter

@StabilityInferred(parameters = 0)
@ContributesBinding(AppScope::class)
class ForSaleRefinanceStateBuilderImpl(
    private val affordabilityEstimateBasedMortgageChipUseCase: AffordabilityEstimateBasedMortgageChipUseCase,
    private val currencyFormatter: CurrencyFormatter,
    private val application: Application,
) : ForSaleRefinanceStateBuilder {

    override fun create(
        domain: RefiEstimateDomain?,
        personalizedPaymentDomain: PersonalizedPaymentDomain?,
        shouldShowPersonalizedPaymentCta: Boolean?,
        shouldShowRefiEstimate: Boolean?,
        shouldShowRefiBanner: Boolean?,
        shouldAnimate: Boolean?
    ): RefiInfoState? {
        val saleStatus = domain?.saleStatus
        // A null domain or a null sale status skips the use case check and counts as not eligible,
        // so create returns null.
        val shouldUseAffordabilityEstimate =
            if (domain != null && saleStatus != null) {
                affordabilityEstimateBasedMortgageChipUseCase
                    .shouldUseAffordabilityEstimate(saleStatus, domain.listingSubType)
            } else { false }

        return if (shouldUseAffordabilityEstimate && domain != null) {
            // This is fetched before the branch is chosen but is only attached in the personalized
            // branch, and only when the chip section sets showInlineTooltip to true.
            val refiInfoState = affordabilityEstimateBasedMortgageChipUseCase
                .getPersonalizedPaymentTooltip(personalizedPaymentDomain)
            val monthlyPayment = affordabilityEstimateBasedMortgageChipUseCase
                .getMonthlyPaymentAmount(domain.affordabilityEstimate)
            // The amount is converted to Float for the formatter. A null amount leaves this null,
            // which makes refiEstimate null in the affordability branch without dropping the whole
            // state.
            val formattedMonthlyPayment = monthlyPayment?.toFloat()?.let { monthlyPayment ->
                currencyFormatter.getFormattedValue(monthlyPayment)
            }
            val personalizedPaymentEstimateText = personalizedPaymentDomain?.heroSection?.estMonthlyPayment
            // The presence of the hero section's monthly payment alone selects the personalized
            // branch, even when an affordability estimate also exists.
            if (personalizedPaymentEstimateText != null) {
                // The flags pass through unchanged here, so a null argument stays null in the
                // state, unlike in the affordability branch.
                affordabilityEstimateBasedMortgageChipUseCase
                    .getPersonalizedPaymentCtaLinkText(personalizedPaymentDomain)?.let { ctaLinkText ->
                        RefiInfoState(
                            refiEstimateLabel = personalizedPaymentDomain.mortgageChipSection?.chipCopyText,
                            refiEstimate = personalizedPaymentDomain.heroSection?.estMonthlyPayment,
                            preapprovalText = ctaLinkText,
                            shouldShowPersonalizedPaymentCta = shouldShowPersonalizedPaymentCta,
                            shouldShowRefiEstimate = shouldShowRefiEstimate,
                            shouldShowRefiBanner = shouldShowRefiBanner,
                            personalizedPaymentTooltipState = if (personalizedPaymentDomain.mortgageChipSection?.showInlineTooltip ==
                                true) refiInfoState else null,
                            shouldAnimate = shouldAnimate
                        )
                    }
            } else {
                // The == true checks turn null flags into false. The personalized CTA is always
                // hidden here, and no personalized tooltip is attached.
                affordabilityEstimateBasedMortgageChipUseCase.getCtaLinkText(domain.affordabilityEstimate)?.let { ctaLinkText ->
                    RefiInfoState(
                        refiEstimateLabel =
                        affordabilityEstimateBasedMortgageChipUseCase.getMonthlyPaymentLabel(domain.affordabilityEstimate),
                        refiEstimate =
                        formattedMonthlyPayment?.let { formattedMonthlyPayment ->
                            formattedMonthlyPayment + application.getString(R.string.suffix_per_month)
                        },
                        preapprovalText = ctaLinkText,
                        tooltipText =
                        affordabilityEstimateBasedMortgageChipUseCase.getTooltipText(domain.affordabilityEstimate),
                        shouldShowPersonalizedPaymentCta = false,
                        shouldShowRefiEstimate = shouldShowRefiEstimate == true,
                        shouldShowRefiBanner = shouldShowRefiBanner == true,
                        personalizedPaymentTooltipState = null,
                        shouldAnimate = shouldAnimate
                    )
                }
            }
        } else {
            // Reached when the domain is null or the use case rejects the listing.
            null
        }
    }
}
