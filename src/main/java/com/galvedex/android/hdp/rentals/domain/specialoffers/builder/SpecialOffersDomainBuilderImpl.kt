/*
 * Converts the special offers fragment into a collection of offer descriptions.
 */
package com.galvedex.android.hdp.rentals.domain.specialoffers.builder

import com.galvedex.android.hdp.rentals.data.gql.fragment.SpecialOffersModuleDomainFragment
import com.galvedex.android.hdp.rentals.domain.specialoffers.SpecialOffersCollectionDomain

/** A rental's special offers, as their descriptions; none gives no part. */
class SpecialOffersDomainBuilderImpl : SpecialOffersDomainBuilder {
    /**
     * Null entries, missing descriptions and blank descriptions are dropped. If none remain, the
     * result is null. For example, two offers where one description is blank give a one-item list.
     */
    override fun convertToDomain(specialOffersModuleDomainFragment: SpecialOffersModuleDomainFragment): SpecialOffersCollectionDomain? =
        specialOffersModuleDomainFragment.specialOffers.orEmpty().mapNotNull { it?.description?.takeIf(String::isNotBlank) }
            .takeIf { it.isNotEmpty() }
            ?.let { SpecialOffersCollectionDomain(it) }
}
