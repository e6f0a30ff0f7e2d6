package com.galvedex.android.re.ui.homedetailsscreen.usecase

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain
import com.galvedex.android.hdp.personalizedpayment.domain.Tooltip
import com.galvedex.android.webservices.hdp.core.AffordabilityEstimate

/**
 * Decides whether a home's mortgage chip shows the server's affordability estimate instead of the
 * locally computed payment, and reads the chip's amount and texts from that estimate.
 */
class AffordabilityEstimateBasedMortgageChipUseCase {

    /**
     * Homes for sale use the estimate; rentals, sold and off-market homes, and auctions (which have
     * no asking price to finance) do not.
     */
    fun shouldUseAffordabilityEstimate(
        statusForHdp: SaleStatus?,
        listingSubType: HomeInfo.ListingSubType? = null,
    ): Boolean = statusForHdp != null && statusForHdp.isForSaleVariant() && listingSubType?.isForAuction != true

    /** The estimated total monthly cost, or null when there is no estimate or it has no amount. */
    fun getMonthlyPaymentAmount(affordabilityEstimate: AffordabilityEstimate?): Double? =
        affordabilityEstimate?.totalMonthlyCost

    /** The chip's label for the amount. */
    fun getMonthlyPaymentLabel(affordabilityEstimate: AffordabilityEstimate?): String? =
        affordabilityEstimate?.mortgageChipData?.chipCopyText

    /** The chip's disclaimer, unless the estimate turns its tooltip off. */
    fun getTooltipText(affordabilityEstimate: AffordabilityEstimate?): String? =
        affordabilityEstimate?.mortgageChipData
            ?.takeIf { it.showTooltip != false }
            ?.tooltipCopyText

    /** The text of the chip's link to financing. */
    fun getCtaLinkText(affordabilityEstimate: AffordabilityEstimate?): String? =
        affordabilityEstimate?.mortgageChipData?.mortgageCTA?.ctaCopyText

    /** Where the chip's link to financing goes. */
    fun getRoutingUrl(affordabilityEstimate: AffordabilityEstimate?): String? =
        affordabilityEstimate?.mortgageChipData?.mortgageCTA?.routingURL

    /** The personalized mortgage chip's inline tooltip. */
    fun getPersonalizedPaymentTooltip(personalizedPaymentDomain: PersonalizedPaymentDomain?): Tooltip? =
        personalizedPaymentDomain?.mortgageChipSection?.chip_inline_tooltip

    /** The text of the personalized mortgage chip's link, unless the chip hides its CTA. */
    fun getPersonalizedPaymentCtaLinkText(personalizedPaymentDomain: PersonalizedPaymentDomain?): String? =
        personalizedPaymentDomain?.mortgageChipSection
            ?.takeIf { it.chip_show_cta != false }
            ?.chip_cta?.ctaCopyText
}
