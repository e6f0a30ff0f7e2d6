package com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.builder

import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.BdpKeyFeaturesDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyFeaturesModuleFragment

/**
 * BuildingKeyFeatures domain builder interface
 */
interface BuildingKeyFeaturesDomainBuilder {
    /**
     * convert data to domain object
     */
    fun convertToDomain(data: BuildingKeyFeaturesModuleFragment): BdpKeyFeaturesDomain
}
