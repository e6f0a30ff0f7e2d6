/*
 * Builds the clickstream HdpMortgageRowDetails block for the mortgage row and maps personalized
 * payment banner types to clickstream trigger values. The error reason, personalization flag,
 * credit range and down payment fields are always set from the personalized payment inputs.
 * Payment, disclaimer, rate source and a fixed experiment trial and treatment are set only when
 * the sale status and the estimate are both non-null and the chip use case approves the status.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.data.PersonalizedPaymentBannerType
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo
import com.galvedex.android.webservices.hdp.core.AffordabilityEstimate
import com.galvedex.android.zganalytics.schema.v2.HdpMortgageRowDetails

@StabilityInferred(parameters = 0)
class GetClickstreamHDPMortgageRowDetailsUseCase(
    private val affordabilityEstimateBasedMortgageChipUseCase: AffordabilityEstimateBasedMortgageChipUseCase,
) {

    fun getMortgageRowBlock(
        affordabilityEstimate: AffordabilityEstimate?,
        personalizedPaymentDomain: PersonalizedPaymentDomain?,
        saleStatus: SaleStatus?,
    ): HdpMortgageRowDetails {
        // This value is nullable, and the == true checks below treat null the same as false.
        val fromFinancialProfile = personalizedPaymentDomain?.usedInputs?.fromFinancialProfile
        // "No Rate" is sent when the estimate or its total monthly cost is missing; otherwise the
        // error reason is null.
        val mortgageRowBuilder = HdpMortgageRowDetails.Builder()
            .errorReasonTxt(if (affordabilityEstimate?.totalMonthlyCost == null) "No Rate" else null)
            .estPaymentIsPersonalized(fromFinancialProfile == true)
            .storedCreditScoreHighAmt(
                if (fromFinancialProfile ==
                    true
                ) {
                    // Credit score bounds are sent only for financial-profile inputs; otherwise
                    // both are null.
                    personalizedPaymentDomain?.usedInputs?.creditScore?.creditScoreMax?.toDouble()
                } else {
                    null
                },
            )
            .storedCreditScoreLowAmt(
                if (fromFinancialProfile ==
                    true
                ) {
                    personalizedPaymentDomain?.usedInputs?.creditScore?.creditScoreMin?.toDouble()
                } else {
                    null
                },
            )
            .storedDownPaymentDollarAmt(personalizedPaymentDomain?.usedInputs?.downPaymentAmount)
            .storedDownPaymentPercentAmt(personalizedPaymentDomain?.usedInputs?.downPaymentPercent)

        // A null sale status skips the estimate fields, since shouldUseAffordabilityEstimate needs
        // a status.
        saleStatus?.let {
            affordabilityEstimate?.let {
                affordabilityEstimateBasedMortgageChipUseCase
                    .shouldUseAffordabilityEstimate(saleStatus)
                    .takeIf { it }
                    ?.let {
                        mortgageRowBuilder
                            .estPaymentAmt(affordabilityEstimate.totalMonthlyCost?.toDouble())
                            .disclaimerTxt(affordabilityEstimate.mortgageChipData?.tooltipCopyText)
                            .rateSourceTxt(affordabilityEstimate.usedInputs?.loan?.rateSource)
                            .experimentTrialTxt("ZHL_PERSONALIZED_PAYMENT_ANDROID_MVP")
                            .experimentTreatmentTxt(
                                "ON",
                            )
                    }
            }
        }
        return mortgageRowBuilder.build()
    }

    /**
     * The when has no else branch, so every banner type must be covered; a new type needs its own
     * mapping before this compiles.
     */
    fun getTriggerType(triggerType: PersonalizedPaymentBannerType): ClickstreamTriggerInfo {
        return when (triggerType) {
            PersonalizedPaymentBannerType.ESTIMATED_PAYMENT_DISCLAIMER ->
                ClickstreamTriggerInfo.PP_BANNER_IMPRESSION_DISCLAIMER

            PersonalizedPaymentBannerType.ESTIMATED_PAYMENT_DISCLAIMER_CTA ->
                ClickstreamTriggerInfo.PP_BANNER_IMPRESSION_DISCLAIMER_CTA

            PersonalizedPaymentBannerType.PRIMARY_CTA ->
                ClickstreamTriggerInfo.PP_BANNER_IMPRESSION_CTA

            PersonalizedPaymentBannerType.EDIT_ICON ->
                ClickstreamTriggerInfo.PP_BANNER_IMPRESSION_EDIT_ICON

            PersonalizedPaymentBannerType.OUTPUT_ERROR ->
                ClickstreamTriggerInfo.PP_BANNER_IMPRESSION_OUTPUT_ERROR
        }
    }
}
