/*
 * Assembles a rental's facts and features by asking each of the five group builders for its group
 * and collecting the results in a fixed order.
 */
package com.galvedex.android.hdp.rentals.domain.factsandfeatures.builder

import com.galvedex.android.hdp.factsandfeatures.domain.FactsAndFeaturesDomain
import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpFactsAndFeaturesFragment

/** The rental's groups in page order (interior, property, construction, utilities, community); empty ones left out. */
class RentalsFactsAndFeaturesDomainBuilderImpl(
    private val interiorDomainBuilder: RentalsFafInteriorDomainBuilder,
    private val propertyDomainBuilder: RentalFafPropertyDomainBuilder,
    private val constructionDomainBuilder: RentalFafConstructionDomainBuilder,
    private val utilitiesAndGreenEnergyDomainBuilder: RentalFafUtilitiesAndGreenEnergyDomainBuilder,
    private val communityDomainBuilder: RentalFafCommunityDomainBuilder,
) : RentalsFactsAndFeaturesDomainBuilder {
    /**
     * Each builder returns null when its fragment has no facts or nothing to show, and
     * listOfNotNull drops those nulls while keeping the order. If all five are null, the domain
     * still gets an empty list, not null.
     */
    override fun convertToDomain(fragment: RentalHdpFactsAndFeaturesFragment): FactsAndFeaturesDomain =
        FactsAndFeaturesDomain(
            listOfNotNull(
                interiorDomainBuilder.build(fragment.ffInteriorGroupFragment),
                propertyDomainBuilder.build(fragment.ffPropertyGroupFragment),
                constructionDomainBuilder.build(fragment.ffConstructionGroupFragment),
                utilitiesAndGreenEnergyDomainBuilder.build(fragment.ffUtilitiesAndGreenEnergyGroupFragment),
                communityDomainBuilder.build(fragment.rentalsFfCommunityFragment),
            )
        )
}
