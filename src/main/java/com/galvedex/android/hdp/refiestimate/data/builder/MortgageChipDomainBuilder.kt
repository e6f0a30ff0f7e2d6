/*
 * Copies an affordability estimate's mortgage chip fragment into the domain model one level at a
 * time: the chip's own fields, then its call to action and its experiment, each of which stays
 * null when the fragment leaves it out.
 */
package com.galvedex.android.hdp.refiestimate.data.builder

import com.galvedex.android.webservices.hdp.core.AffordabilityEstimate
import com.galvedex.android.webservices.hdp.extensions.convertToBuyingPowerNavAction
import com.galvedex.android.webservices.hdp.extensions.convertToHomeLoansTabNavAction
import com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment

/**
 * The mortgage chip of an affordability estimate: its copy, tooltip, call to action (with the
 * personalized button's navigation, when the query asked for it) and experiment.
 */
class MortgageChipDomainBuilder {
    /**
     * A null chip gives null, so callers can pass the fragment's field straight through.
     */
    fun convertToDomain(data: AffordabilityEstimateFragment.MortgageChipData?): AffordabilityEstimate.MortgageChipData? =
        data?.let {
            // The personalized CTA exists only when the CTA's standard button fragment has a
            // navigation action; both the home loans tab action and the buying power action are
            // derived from that one action by the imported extension functions.
            AffordabilityEstimate.MortgageChipData(
                chipCopyText = it.chipCopyText,
                showTooltip = it.showTooltip,
                tooltipCopyText = it.tooltipCopyText,
                mortgageCTA = it.mortgageCTA?.let { cta ->
                    AffordabilityEstimate.MortgageCTA(
                        ctaCopyText = cta.ctaCopyText,
                        routingURL = cta.routingURL,
                        personalizedCtaCopyText = cta.personalizedCtaCopyText,
                        personalizedRoutingURL = cta.personalizedRoutingURL,
                        personalizedCta = cta.personalizedCta?.standardButtonFragment?.navAction?.let { navAction ->
                            AffordabilityEstimate.PersonalizedCta(
                                homeLoansTabNavAction = navAction.convertToHomeLoansTabNavAction(),
                                buyingPowerNavAction = navAction.convertToBuyingPowerNavAction(),
                            )
                        },
                    )
                },
                chipExperiment = it.chipExperiment?.let { experiment ->
                    AffordabilityEstimate.ChipExperiment(trialName = experiment.trialName, treatmentName = experiment.treatmentName)
                },
            )
        }
}
