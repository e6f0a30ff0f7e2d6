/*
 * Builds the refinance estimate state from a property's HomeDomain part and optional
 * AffordabilityEstimate part, and Anvil binds it into AppScope. create returns null unless both a
 * refi estimate and preapproval text exist. getPreapprovalText and getTooltipText each ask the
 * mortgage-chip use case whether the affordability estimate applies for the sale status and
 * listing subtype. They fall back differently when it does not.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder

import android.app.Application
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.hdp.refiestimate.ui.RefiInfoState
import com.galvedex.android.re.ui.homedetailsscreen.usecase.AffordabilityEstimateBasedMortgageChipUseCase
import com.galvedex.android.ui.R
import com.galvedex.android.webservices.hdp.core.AffordabilityEstimate
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class DefaultRefinanceStateBuilderImpl @Inject constructor(
    private val application: Application,
    private val affordabilityEstimateBasedMortgageChipUseCase: AffordabilityEstimateBasedMortgageChipUseCase
) : DefaultRefinanceStateBuilder {
    /**
     * Label and value come from the estimate's fullTitle fields, and the suffix is appended to the
     * value. For example, value "$1,200" with suffix "/mo" gives "$1,200/mo", and a null suffix
     * adds nothing. A null value leaves refiEstimate null even when a suffix exists.
     */
    override fun create(domain: PropertyDomain): RefiInfoState? {
        val homeDomain: HomeDomain? = domain.getDomainPart(HomeDomain::class)
        val zillowRefiInfo = homeDomain?.refiEstimate ?: return null
        val preapprovalText = getPreapprovalText(domain) ?: return null
        return RefiInfoState(
            refiEstimateLabel = zillowRefiInfo.priceType?.fullTitle,
            refiEstimate = zillowRefiInfo.priceValue?.fullTitle?.let {
                "$it${zillowRefiInfo.priceSuffix?.fullTitle ?: ""}"
            },
            preapprovalText = preapprovalText,
            tooltipText = getTooltipText(domain)
        )
    }

    /**
     * Returns null when there is no HomeDomain, no sale status or no AffordabilityEstimate part,
     * or when the use case rejects the estimate for this status and subtype. Only in the remaining
     * case does the use case supply the tooltip text.
     */
    private fun getTooltipText(
        domain: PropertyDomain
    ): String? {
        val homeDomain: HomeDomain? = domain.getDomainPart(HomeDomain::class)
        val saleStatus = homeDomain?.saleStatus ?: return null
        val affordabilityEstimate: AffordabilityEstimate? = domain.getDomainPart(AffordabilityEstimate::class)
        if (affordabilityEstimate != null) {
            if (!affordabilityEstimateBasedMortgageChipUseCase.shouldUseAffordabilityEstimate(
                    statusForHdp = saleStatus,
                    listingSubType = homeDomain.listingSubType
                )
            ) return null
            return affordabilityEstimateBasedMortgageChipUseCase.getTooltipText(affordabilityEstimate)
        }
        return null
    }

    /**
     * When the use case approves the estimate, its CTA text is returned as is, even if the
     * AffordabilityEstimate part is absent and null is passed in. A null result there therefore
     * makes create return null.
     */
    private fun getPreapprovalText(
        domain: PropertyDomain
    ): String? {
        val homeDomain: HomeDomain? = domain.getDomainPart(HomeDomain::class)
        // A missing HomeDomain or sale status counts as false, so the variant-based fallback below
        // is used.
        val shouldUseAffordabilityEstimate = homeDomain?.let {
            homeDomain.saleStatus?.let {
                affordabilityEstimateBasedMortgageChipUseCase.shouldUseAffordabilityEstimate(
                    statusForHdp = it,
                    listingSubType = homeDomain.listingSubType
                )
            }
        } ?: false
        if (shouldUseAffordabilityEstimate) {
            val affordabilityEstimate: AffordabilityEstimate? =
                domain.getDomainPart(AffordabilityEstimate::class)
            return affordabilityEstimateBasedMortgageChipUseCase.getCtaLinkText(affordabilityEstimate)
        }

        // Off-market homes get the current-rates string, and every other variant gets the
        // prequalified string.
        return when (domain.hdpVariant) {
            HdpVariant.OffMarketHDP -> application.getString(R.string.master_see_current_rates)
            else -> application.getString(R.string.master_get_prequalified)
        }
    }
}
