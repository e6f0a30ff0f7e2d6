package com.galvedex.android.hdp.analytics.data

import com.galvedex.android.analytics.model.FinancingCtaLite
import com.galvedex.android.webservices.hdp.core.AffordabilityEstimate

/** The financing block of an event: the estimate's monthly payment and disclaimer; null without an estimate. */
class FinancingCtaLiteBuilder {
    fun build(affordabilityEstimate: AffordabilityEstimate?): FinancingCtaLite? = affordabilityEstimate?.let {
        FinancingCtaLite(
            estPaymentAmt = it.totalMonthlyCost?.toDouble(),
            disclaimerTxt = it.mortgageChipData?.tooltipCopyText,
        )
    }
}
