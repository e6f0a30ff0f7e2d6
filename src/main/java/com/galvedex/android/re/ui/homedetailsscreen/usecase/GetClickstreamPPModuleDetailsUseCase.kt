/*
 * Builds the analytics record for the personalized-payment module from the affordability estimate,
 * the personalization flag, stored inputs and the values the user typed. Stored credit-score
 * bounds are reported only when the estimate came from the financial profile. The payment amount,
 * disclaimer, rate source and experiment fields are added only when both a sale status and an
 * estimate exist and the mortgage chip use case approves using the estimate.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import com.galvedex.android.data.SaleStatus
import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain
import com.galvedex.android.hdp.personalizedpayment.ui.data.StoredInputs
import com.galvedex.android.webservices.hdp.core.AffordabilityEstimate
import com.galvedex.android.zganalytics.schema.v2.PersonalizedPaymentModalDetails

class GetClickstreamPPModuleDetailsUseCase(
    private val affordabilityEstimateBasedMortgageChipUseCase: AffordabilityEstimateBasedMortgageChipUseCase,
) {
    /**
     * Values the user typed into the down-payment and credit-score controls. Each field defaults
     * to null, so callers set only what they have, and each is copied unchanged into the matching
     * input field of the record.
     */
    data class DownPaymentInputs(
        val inputDownPaymentPreference: String? = null,
        val inputDownPaymentDollarAmount: Double? = null,
        val inputDownPaymentPercentAmount: Double? = null,
        val inputCreditScoreHighAmount: Double? = null,
        val inputCreditScoreLowAmount: Double? = null,
    )

    fun getPersonalizedPaymentModalDetailsBlock(
        affordabilityEstimate: AffordabilityEstimate?,
        personalizedPaymentDomain: PersonalizedPaymentDomain?,
        saleStatus: SaleStatus?,
        downPaymentInputs: DownPaymentInputs?,
        storedInputs: StoredInputs?,
    ): PersonalizedPaymentModalDetails {
        /**
         * Nullable Boolean that is null when the domain, its used inputs or the flag is missing.
         * The `== true` checks below treat null the same as false.
         */
        val estPaymentIsPersonalized =
            personalizedPaymentDomain?.usedInputs?.fromFinancialProfile

        /**
         * The error reason is "No Rate" whenever the estimate is missing or has no total monthly
         * cost, and null otherwise.
         */
        val builder = PersonalizedPaymentModalDetails.Builder()
            .errorReasonTxt(
                if (affordabilityEstimate?.totalMonthlyCost == null) {
                    "No Rate"
                } else {
                    null
                },
            )
            .estPaymentIsPersonalized(
                estPaymentIsPersonalized == true
            )
            .storedCreditScoreHighAmt(
                if (estPaymentIsPersonalized == true) {
                    // With the flag null or false, both stored credit-score amounts stay null even
                    // when storedInputs holds them. Stored down-payment values just below are
                    // passed through in every case.
                    storedInputs?.creditScoreMax
                } else {
                    null
                }
            )
            .storedCreditScoreLowAmt(
                if (estPaymentIsPersonalized == true) {
                    storedInputs?.creditScoreMin
                } else {
                    null
                }
            )
            .storedDownPaymentDollarAmt(
                storedInputs?.downPaymentAmount
            )
            .storedDownPaymentPercentAmt(
                storedInputs?.downPaymentPercent
            )
            .inputDownPaymentPreferenceTxt(
                downPaymentInputs?.inputDownPaymentPreference
            )
            .inputDownPaymentDollarAmt(
                downPaymentInputs?.inputDownPaymentDollarAmount
            )
            .inputDownPaymentPercentAmt(
                downPaymentInputs?.inputDownPaymentPercentAmount
            )
            .inputCreditScoreHighAmt(
                downPaymentInputs?.inputCreditScoreHighAmount
            )
            .inputCreditScoreLowAmt(
                downPaymentInputs?.inputCreditScoreLowAmount
            )

        /**
         * Both values are required because the approval check needs the sale status and the
         * optional fields read from the estimate.
         */
        if (saleStatus != null && affordabilityEstimate != null) {
            val useEstimate = saleStatus
                .let { affordabilityEstimateBasedMortgageChipUseCase.shouldUseAffordabilityEstimate(it) }
            // When shouldUseAffordabilityEstimate returns false, estimate becomes null and the
            // builder gets none of the estimate-derived fields.
            val estimate = affordabilityEstimate.takeIf { useEstimate }

            // A null totalMonthlyCost gives a null payment amount here, and "No Rate" was already
            // set as the error reason above.
            estimate?.let { nonNullEstimate ->
                builder.estPaymentAmt(
                    nonNullEstimate.totalMonthlyCost?.toDouble()
                )
                    .disclaimerTxt(nonNullEstimate.mortgageChipData?.tooltipCopyText)
                    .rateSourceTxt(nonNullEstimate.usedInputs?.loan?.rateSource)
                    .experimentTrialTxt("ZHL_PERSONALIZED_PAYMENT_ANDROID_MVP")
                    .experimentTreatmentTxt("ON")
            }
        }

        /**
         * The build comes after the optional estimate block so that any fields set there are
         * included.
         */
        val result = builder.build()

        return result
    }
}
