/*
 * Contract that turns the facts and features module fragment into its domain part.
 */
package com.galvedex.android.hdp.factsandfeatures.data.builder

import com.galvedex.android.hdp.factsandfeatures.domain.FactsAndFeaturesDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpFactsAndFeaturesModuleFragment

interface FactsAndFeaturesDomainBuilder {
    fun convertToDomain(hdpFactsAndFeaturesModuleFragment: HdpFactsAndFeaturesModuleFragment): FactsAndFeaturesDomain
}
