/*
 * Builds a rental's utilities group from the utilities-and-green-energy fragment. The group has
 * one category holding electric, gas and water source pairs, and empty pairs, categories and
 * groups drop out as null.
 */
package com.galvedex.android.hdp.rentals.domain.factsandfeatures.builder

import com.galvedex.android.hdp.factsandfeatures.domain.FafGroupDomain
import com.galvedex.android.hdp.rentals.domain.impl.R
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.webservices.queries.zggraph.fragment.FfUtilitiesAndGreenEnergyGroupFragment

/** A rental's utilities: electric, gas, water. */
class RentalFafUtilitiesAndGreenEnergyDomainBuilder(
    private val fafGroupDomainBuilder: RentalsFafGroupDomainBuilder,
    private val fafCategoryDomainBuilder: RentalsFafCategoryDomainBuilder,
    private val fafPairDomainBuilder: RentalsFafPairDomainBuilder,
    private val stringProvider: StringProvider,
) {
    /**
     * Null when the fragment has no facts, or when none of the three values produces text.
     */
    fun build(fragment: FfUtilitiesAndGreenEnergyGroupFragment): FafGroupDomain? {
        val facts = fragment.resoFacts ?: return null
        // Resolved once and used as both the group heading and the category heading.
        val utilities = stringProvider.getString(R.string.rental_faf_utilities)
        // Pairs keep the order electric, gas, water. A pair whose value is null or blank is left
        // out, so a rental with only a gas value gets a one-pair category.
        return fafGroupDomainBuilder.build(
            utilities,
            listOf(
                fafCategoryDomainBuilder.build(
                    utilities,
                    listOf(
                        fafPairDomainBuilder.build(stringProvider.getString(R.string.rental_faf_electric), facts.electric),
                        fafPairDomainBuilder.build(stringProvider.getString(R.string.bdp_faf_gas), facts.gas),
                        fafPairDomainBuilder.build(stringProvider.getString(R.string.rental_faf_water), facts.waterSource),
                    )
                ),
            )
        )
    }
}
