package com.galvedex.android.hdp.analytics.data

import com.galvedex.android.analytics.model.HdpMortgageRowDetailsLite
import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain
import com.galvedex.android.webservices.hdp.core.AffordabilityEstimate

/** The mortgage row block of an event: "No Rate" without a monthly cost; personalized when from the financial profile. */
class HdpMortgageRowDetailsLiteBuilder {
    fun build(
        personalizedPaymentDomain: PersonalizedPaymentDomain?,
        affordabilityEstimate: AffordabilityEstimate?,
    ): HdpMortgageRowDetailsLite = HdpMortgageRowDetailsLite(
        estPaymentIsPersonalized = personalizedPaymentDomain?.usedInputs?.fromFinancialProfile == true,
        errorReasonTxt = if (affordabilityEstimate?.totalMonthlyCost == null) "No Rate" else null,
    )
}
