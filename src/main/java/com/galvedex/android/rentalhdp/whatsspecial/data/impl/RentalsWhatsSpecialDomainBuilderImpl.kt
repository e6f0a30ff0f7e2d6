/*
 * Builds a rental's what's-special parts by passing the query property's description, home insight
 * and landlord preferences fragments to their injected builders.
 */
package com.galvedex.android.rentalhdp.whatsspecial.data.impl

import com.galvedex.android.hdp.description.data.builder.DescriptionDomainBuilder
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.rentals.data.gql.ForRentHubAndSpokeBelowTheFoldQuery
import com.galvedex.android.rentalhdp.whatsspecial.data.LandlordPreferencesDomainBuilder
import com.galvedex.android.rentalhdp.whatsspecial.data.RentalsHomeInsightsDomainBuilder
import com.galvedex.android.rentalhdp.whatsspecial.data.RentalsWhatsSpecialDomainBuilder

class RentalsWhatsSpecialDomainBuilderImpl(
    private val descriptionDomainBuilder: DescriptionDomainBuilder,
    private val insightsDomainBuilder: RentalsHomeInsightsDomainBuilder,
    private val landlordPreferencesDomainBuilder: LandlordPreferencesDomainBuilder,
) : RentalsWhatsSpecialDomainBuilder {
    /**
     * The list always has three entries, in this order: description, insights, preferences. A
     * builder that returns nothing leaves null in its slot, so the list never shrinks.
     */
    override fun convertToDomain(property: ForRentHubAndSpokeBelowTheFoldQuery.Property): List<DomainPart?> = listOf(
        descriptionDomainBuilder.convertToDomain(property.hdpDescriptionModuleFragment),
        insightsDomainBuilder.convertToDomain(property.homeInsightModuleFragment),
        landlordPreferencesDomainBuilder.convertToDomain(property.landlordPreferencesModuleFragment),
    )
}
