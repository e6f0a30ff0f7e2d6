/*
 * Assembles a building's facts-and-features domain by passing each of three optional sub-fragments
 * of buildingAttributes to its own group builder. The results are collected in a fixed order:
 * amenities, then unit features, then special features. Anvil binds it into AppScope, so callers
 * depend only on the BuildingFactsAndFeaturesDomainBuilder interface.
 */
package com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.factsandfeatures.domain.FactsAndFeaturesDomain
import com.galvedex.android.hdp.factsandfeatures.domain.FafGroupDomain
import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.builder.BuildingFactsAndFeaturesDomainBuilder
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFactsAndFeaturesModuleFragment
import javax.inject.Inject

@ContributesBinding(AppScope::class)
@StabilityInferred(parameters = 0)
public class BuildingFactsAndFeaturesDomainBuilderImpl @Inject constructor(
    private val buildingFafAmenitiesDomainBuilder: BuildingFafAmenitiesDomainBuilder,
    private val buildingFafUnitDomainBuilder: BuildingFafUnitDomainBuilder,
    private val buildingFafSpecialDomainBuilder: BuildingFafSpecialDomainBuilder
) : BuildingFactsAndFeaturesDomainBuilder {

    override fun convertToDomain(
        data: BuildingFactsAndFeaturesModuleFragment
    ): FactsAndFeaturesDomain {
        // If buildingAttributes is null, every builder receives null. listOfNotNull drops null
        // results, so the list holds zero to three groups in their relative order.
        val domains: List<FafGroupDomain> = listOfNotNull(
            buildingFafAmenitiesDomainBuilder.convertToDomain(data.buildingAttributes?.buildingFactsAndFeaturesAmenitiesFragment),
            buildingFafUnitDomainBuilder.convertToDomain(data.buildingAttributes?.buildingFactsAndFeaturesUnitFeaturesFragment),
            buildingFafSpecialDomainBuilder.convertToDomain(data.buildingAttributes?.buildingFactsAndFeaturesSpecialFeaturesFragment)
        )

        // An empty group list still produces a FactsAndFeaturesDomain rather than null.
        return FactsAndFeaturesDomain(domains)
    }
}
