package com.galvedex.android.rentalhdp.whatsspecial.data

import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.rentals.data.gql.ForRentHubAndSpokeBelowTheFoldQuery

interface RentalsWhatsSpecialDomainBuilder {
    /** A rental's "what's special" parts: its description, insights and landlord preferences; null where it has none. */
    fun convertToDomain(property: ForRentHubAndSpokeBelowTheFoldQuery.Property): List<DomainPart?>
}
