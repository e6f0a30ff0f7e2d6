/*
 * Declares the contract for turning a fetched PersonalizedPaymentFragment into a
 * PersonalizedPaymentDomain for one zpid.
 */
package com.galvedex.android.hdp.personalizedpayment.data.builder

import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment

interface PersonalizedPaymentDomainBuilder {
    /**
     * lotId and the coordinates default to null, so callers may pass only the fragment and zpid.
     */
    fun convertToDomain(
        data: PersonalizedPaymentFragment,
        zpid: String,
        lotId: String? = null,
        latitude: Double? = null,
        longitude: Double? = null
    ): PersonalizedPaymentDomain
}
