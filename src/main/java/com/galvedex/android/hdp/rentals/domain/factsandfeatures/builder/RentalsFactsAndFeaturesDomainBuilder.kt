package com.galvedex.android.hdp.rentals.domain.factsandfeatures.builder

import com.galvedex.android.hdp.factsandfeatures.domain.FactsAndFeaturesDomain
import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpFactsAndFeaturesFragment

/** A single rental's facts and features, from the rental page's facts fragment. */
interface RentalsFactsAndFeaturesDomainBuilder {
    fun convertToDomain(fragment: RentalHdpFactsAndFeaturesFragment): FactsAndFeaturesDomain
}
