/*
 * Translates the web service's ContactedRentalCardType into the domain RenterHubCardType, keeping
 * only the two card kinds the domain knows.
 */
package com.galvedex.android.renterhub.impl.domain.builder

import com.galvedex.android.renterhub.impl.domain.RenterHubCardType
import com.galvedex.android.webservices.queries.zggraph.type.ContactedRentalCardType

class ContactedRentalCardTypeBuilder {
    fun convertToCardType(cardType: ContactedRentalCardType): RenterHubCardType? {
        // Only CONTACTED and NEXT_STEP have a match. Every other value returns null, so callers
        // must handle a missing card type.
        return when (cardType) {
            ContactedRentalCardType.CONTACTED -> RenterHubCardType.CONTACTED
            ContactedRentalCardType.NEXT_STEP -> RenterHubCardType.NEXT_STEP
            else -> null
        }
    }
}
