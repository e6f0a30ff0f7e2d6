/*
 * Declares the conversion from a special offers fragment to its domain part.
 */
package com.galvedex.android.hdp.rentals.domain.specialoffers.builder

import com.galvedex.android.hdp.rentals.data.gql.fragment.SpecialOffersModuleDomainFragment
import com.galvedex.android.hdp.rentals.domain.specialoffers.SpecialOffersCollectionDomain

interface SpecialOffersDomainBuilder {
    /**
     * The result may be null, so callers must handle a rental that has no offers part.
     */
    fun convertToDomain(specialOffersModuleDomainFragment: SpecialOffersModuleDomainFragment): SpecialOffersCollectionDomain?
}
