package com.galvedex.android.hdp.analytics.data

import com.galvedex.android.analytics.model.PersonalizedPaymentModalDetailsLite
import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain
import com.galvedex.android.webservices.hdp.core.AffordabilityEstimate

/** The personalized payment modal block of an event: the down payment used; null without the personalized payment part. */
class PersonalizedPaymentModalDetailsLiteBuilder {
    fun build(
        personalizedPaymentDomain: PersonalizedPaymentDomain?,
        affordabilityEstimate: AffordabilityEstimate?,
    ): PersonalizedPaymentModalDetailsLite? = personalizedPaymentDomain?.usedInputs?.let {
        PersonalizedPaymentModalDetailsLite(
            downPaymentDollarAmt = it.downPaymentAmount,
            downPaymentPercentAmt = it.downPaymentPercent,
        )
    }
}
