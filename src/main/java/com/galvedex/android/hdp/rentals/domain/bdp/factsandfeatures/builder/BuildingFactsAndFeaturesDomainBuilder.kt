package com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.builder

import com.galvedex.android.hdp.factsandfeatures.domain.FactsAndFeaturesDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFactsAndFeaturesModuleFragment

/**
 * BuildingFactsAndFeatures domain builder interface
 */
interface BuildingFactsAndFeaturesDomainBuilder {
    /**
     * convert data to domain object
     */
    fun convertToDomain(data: BuildingFactsAndFeaturesModuleFragment): FactsAndFeaturesDomain?
}
