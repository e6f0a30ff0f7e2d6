package com.galvedex.android.webservices.hdp.core

import com.galvedex.android.hdp.framework.domain.DomainPart
import com.squareup.moshi.JsonClass

/**
 * The estimated monthly cost of owning the home and whether the mortgage chip is shown for it,
 * with the chip's texts and link and the loan inputs the estimate used.
 */
@JsonClass(generateAdapter = true)
data class AffordabilityEstimate(
    val totalMonthlyCost: Double?,
    val showMortgageChip: Boolean?,
    val mortgageChipData: MortgageChipData? = null,
    val usedInputs: UsedInputs? = null,
) : DomainPart {
    /** Texts of the mortgage chip: its label, its tooltip and its call to action. */
    @JsonClass(generateAdapter = true)
    data class MortgageChipData(
        val chipCopyText: String?,
        val showTooltip: Boolean?,
        val tooltipCopyText: String?,
        val mortgageCTA: MortgageCTA?,
        val chipExperiment: ChipExperiment?,
    )

    /** The chip's link text and address, with the variants for a personalized payment. */
    @JsonClass(generateAdapter = true)
    data class MortgageCTA(
        val ctaCopyText: String?,
        val routingURL: String?,
        val personalizedCtaCopyText: String?,
        val personalizedRoutingURL: String?,
        val personalizedCta: PersonalizedCta? = null,
    )

    /**
     * Where the chip's link leads a signed-in user with a financial profile: the home-loans tab or
     * the buying-power flow; null where the server offers no such destination.
     */
    @JsonClass(generateAdapter = true)
    data class PersonalizedCta(
        val homeLoansTabNavAction: HomeLoansTabNavAction?,
        val buyingPowerNavAction: BuyingPowerNavAction?,
    )

    /** The experiment the chip is shown under, reported with its analytics. */
    @JsonClass(generateAdapter = true)
    data class ChipExperiment(
        val trialName: String?,
        val treatmentName: String?,
    )

    @JsonClass(generateAdapter = true)
    data class UsedInputs(
        val loan: Loan?,
    )

    /** Where the interest rate of the estimate came from. */
    @JsonClass(generateAdapter = true)
    data class Loan(
        val rateSource: String?,
    )
}
