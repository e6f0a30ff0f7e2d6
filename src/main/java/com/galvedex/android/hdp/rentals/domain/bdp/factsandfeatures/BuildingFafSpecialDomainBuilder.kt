/*
 * Turns a building's special features fragment into one untitled category of free-text labels
 * under a special features header, or null when there are no labels. Unlike the amenities builder,
 * it takes the strings straight from the fragment, with no resource lookup, sorting or removal of
 * duplicates.
 */
package com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures

import com.galvedex.android.hdp.factsandfeatures.domain.FafCategoryDomain
import com.galvedex.android.hdp.factsandfeatures.domain.FafGroupDomain
import com.galvedex.android.hdp.factsandfeatures.domain.FafPairDomain
import com.galvedex.android.hdp.rentals.domain.impl.R
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFactsAndFeaturesSpecialFeaturesFragment
import javax.inject.Inject

class BuildingFafSpecialDomainBuilder @Inject constructor(
    private val stringProvider: StringProvider
) {
    fun convertToDomain(data: BuildingFactsAndFeaturesSpecialFeaturesFragment?): FafGroupDomain? {
        if (data == null) return null

        // Null lists are dropped, property entries come before unit entries, and null items are
        // removed. For example, property ["Pool", null] with a null unit list gives one pair,
        // "Pool".
        val customFacts = listOfNotNull(
            data.customPropertyAmenities,
            data.customUnitAmenities
        ).flatten().mapNotNull { fact -> fact?.let { generateFafPairDomain(it) } }

        if (customFacts.isNotEmpty()) {
            val fafHeader = stringProvider.getString(R.string.bdp_faf_special_features)
            return FafGroupDomain(header = fafHeader, categories = listOf(FafCategoryDomain(header = null, items = customFacts)))
        }
        return null
    }

    private fun generateFafPairDomain(value: String) = FafPairDomain(factValue = value)
}
