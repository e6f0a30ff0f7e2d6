/*
 * Builds the clickstream FinancingCTA analytics block from a sale status, an optional
 * affordability estimate and optional link text. Base fields come first. A destination name is
 * added only under the personalized-pathways experiment. Estimate-based payment, copy and routing
 * fields are added only when an estimate is given and the injected chip use case approves this
 * sale status.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.forsalehdp.domain.experimentation.ForSaleHdpExperiments
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.webservices.hdp.core.AffordabilityEstimate
import com.galvedex.android.zganalytics.schema.v2.FinancingCTA

@StabilityInferred(parameters = 0)
class GetClickstreamFinancingCTAUseCase(
    private val affordabilityEstimateBasedMortgageChipUseCase: AffordabilityEstimateBasedMortgageChipUseCase,
    private val forSaleHdpExperiments: ForSaleHdpExperiments,
) {

    fun getFinancingBlock(
        saleStatus: SaleStatus,
        affordabilityEstimate: AffordabilityEstimate? = null,
        linkText: String? = null,
    ): FinancingCTA {
        // This flag gates only the destination-name field, not the estimate-based fields below.
        val isPersonalizedCtaEnabled = forSaleHdpExperiments.isPersonalizedPathwaysEnabledUnsafe(HdpVariant.ForSaleHDP)
        val financingCTABuilder = FinancingCTA.Builder()
            .languageOnCtaTxt(linkText)
            .ctaDestinationTxt(if (saleStatus.isNFS()) "displayNFSConnect" else "displayPreApprovalPage")

        val ctaDestNameValue = getCtaDestNameTxtValue(affordabilityEstimate)
        if (isPersonalizedCtaEnabled && !ctaDestNameValue.isNullOrEmpty()) {
            financingCTABuilder.ctaDestNameTxt(ctaDestNameValue)
        }
        // The block keeps only the fields set above unless the estimate is non-null and
        // shouldUseAffordabilityEstimate returns true for this sale status.
        affordabilityEstimate?.let {
            affordabilityEstimateBasedMortgageChipUseCase
                .shouldUseAffordabilityEstimate(saleStatus)
                .takeIf { it }
                ?.let {
                    financingCTABuilder
                        .estPaymentAmt(affordabilityEstimate.totalMonthlyCost?.toDouble())
                        .disclaimerTxt(affordabilityEstimate.mortgageChipData?.tooltipCopyText)
                        .rateSourceTxt(affordabilityEstimate.usedInputs?.loan?.rateSource)
                        .experimentTrialTxt(affordabilityEstimate.mortgageChipData?.chipExperiment?.trialName ?: "")
                        .experimentTreatmentTxt(affordabilityEstimate.mortgageChipData?.chipExperiment?.treatmentName ?: "")
                    val authenticatedCtaCopyText = affordabilityEstimate.mortgageChipData?.mortgageCTA?.personalizedCtaCopyText
                    // Three things must all hold: the personalized copy is non-blank, the
                    // personalized routing URL is non-blank, and the mortgage CTA experiment is
                    // on. If any fails, the plain copy text and routing URL are used instead, so
                    // the copy and the destination come from the same variant.
                    val isAuthenticatedPfCtaCopyEnabled = !authenticatedCtaCopyText.isNullOrBlank() &&
                        !affordabilityEstimate.mortgageChipData?.mortgageCTA?.personalizedRoutingURL.isNullOrBlank() &&
                        forSaleHdpExperiments.isPersonalizedMortgageCtaUseEnabled(HdpVariant.ForSaleHDP)
                    // Caller-supplied link text wins; chip copy is used only when linkText is
                    // null.
                    if (linkText == null) {
                        financingCTABuilder.languageOnCtaTxt(
                            if (isAuthenticatedPfCtaCopyEnabled) {
                                affordabilityEstimate.mortgageChipData?.mortgageCTA?.personalizedCtaCopyText
                            } else {
                                affordabilityEstimate.mortgageChipData?.mortgageCTA?.ctaCopyText
                            },
                        )
                    }
                    val routingUrl = if (isAuthenticatedPfCtaCopyEnabled) {
                        affordabilityEstimate.mortgageChipData?.mortgageCTA?.personalizedRoutingURL
                    } else {
                        affordabilityEstimate.mortgageChipData?.mortgageCTA?.routingURL
                    }
                    // With no URL for the chosen variant, the destination stays the sale-status
                    // default.
                    routingUrl?.let {
                        financingCTABuilder.ctaDestinationTxt(routingUrl)
                    }
                }
        }
        return financingCTABuilder.build()
    }

    /**
     * Returns "BuyAbility" only when the personalized CTA has a buying-power action and no
     * home-loans-tab action. Every other case returns "Pre-qual", including a null estimate or
     * missing chip data.
     */
    private fun getCtaDestNameTxtValue(affordabilityEstimate: AffordabilityEstimate?): String {
        val authenticatedNavActions =
            affordabilityEstimate
                ?.mortgageChipData
                ?.mortgageCTA
                ?.personalizedCta

        return if (authenticatedNavActions?.homeLoansTabNavAction == null &&
            authenticatedNavActions?.buyingPowerNavAction != null
        ) {
            "BuyAbility"
        } else {
            "Pre-qual"
        }
    }
}
