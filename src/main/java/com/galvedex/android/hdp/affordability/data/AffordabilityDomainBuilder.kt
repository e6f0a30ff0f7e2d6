/*
 * Contract for turning a home's finance modules fragment, its VA loan status and personalized
 * payment data into an AffordabilityDomain.
 */
package com.galvedex.android.hdp.affordability.data

import com.galvedex.android.hdp.affordability.domain.AffordabilityDomain
import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpFinanceModulesPropertyFragment

interface AffordabilityDomainBuilder {
    fun build(
        propertyDetails: HdpFinanceModulesPropertyFragment,
        vaLoanStatus: String?,
        personalizedPaymentDomain: PersonalizedPaymentDomain?,
    ): AffordabilityDomain
}
