/*
 * Turns the special offers fragment into a domain collection of offer descriptions.
 */
package com.galvedex.android.bdp.specialoffers.data

import com.galvedex.android.hdp.rentals.domain.specialoffers.SpecialOffersCollectionDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingSpecialOfferFragment

/** A building's special offers; none gives no part. */
class BdpSpecialOffersDomainBuilder {
    /**
     * Null or blank descriptions are dropped; when none remain the result is null, not an empty
     * collection.
     */
    fun convertToDomain(data: BuildingSpecialOfferFragment): SpecialOffersCollectionDomain? =
        data.specialOffers.orEmpty().mapNotNull { it.description?.takeIf(String::isNotBlank) }
            .takeIf { it.isNotEmpty() }
            ?.let { SpecialOffersCollectionDomain(it) }
}
