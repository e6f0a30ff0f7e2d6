/*
 * Builds the facts and features part from the interior group's facts only: each category pairs a
 * fixed English header with text items, and all kept categories go into a single Interior group.
 */
package com.galvedex.android.hdp.factsandfeatures.data.builder

import com.galvedex.android.hdp.factsandfeatures.domain.FactsAndFeaturesDomain
import com.galvedex.android.hdp.factsandfeatures.domain.FafCategoryDomain
import com.galvedex.android.hdp.factsandfeatures.domain.FafGroupDomain
import com.galvedex.android.hdp.factsandfeatures.domain.FafPairDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpFactsAndFeaturesModuleFragment
import javax.inject.Inject

/**
 * The for-sale page's facts and features: the interior group (bedrooms and bathrooms, heating,
 * cooling, appliances, flooring). A category without facts is left out, and so is an empty group.
 */
class FactsAndFeaturesDomainBuilderImpl @Inject constructor() : FactsAndFeaturesDomainBuilder {
    override fun convertToDomain(hdpFactsAndFeaturesModuleFragment: HdpFactsAndFeaturesModuleFragment): FactsAndFeaturesDomain {
        // The facts may be null; every category then has no values, so the result holds no group
        // at all.
        val facts = hdpFactsAndFeaturesModuleFragment.ffInteriorGroupFragment.resoFacts
        // The order here is the order of the categories. Bathrooms print without a trailing ".0":
        // 2.0 gives "Bathrooms: 2", and 2.5 gives "Bathrooms: 2.5".
        val categories = listOfNotNull(
            category(
                "Bedrooms & bathrooms",
                listOfNotNull(facts?.bedrooms?.let { "Bedrooms: $it" }, facts?.bathroomsFloat?.let { "Bathrooms: ${"%s".format(it).removeSuffix(".0")}" })
            ),
            category("Heating", facts?.heating.orEmpty()),
            category("Cooling", facts?.cooling.orEmpty()),
            category("Appliances", facts?.appliances.orEmpty()),
            category("Flooring", facts?.flooring.orEmpty()),
        )
        // No categories gives an empty group list, never a group without categories.
        return FactsAndFeaturesDomain(
            listOfNotNull(categories.takeIf { it.isNotEmpty() }?.let { FafGroupDomain(header = "Interior", categories = it) })
        )
    }

    /**
     * Blank strings are filtered out before the empty check, so a category of only blank values is
     * dropped; each remaining string becomes one FafPairDomain.
     */
    private fun category(header: String, values: List<String>): FafCategoryDomain? =
        values.filter { it.isNotBlank() }.takeIf { it.isNotEmpty() }
            ?.let { FafCategoryDomain(header = header, items = it.map(::FafPairDomain)) }
}
