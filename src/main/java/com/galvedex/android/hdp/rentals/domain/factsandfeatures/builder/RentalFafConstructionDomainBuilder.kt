/*
 * Builds a rental's construction group from the construction fragment. It has one type-and-style
 * category, holding the home type and the year built. The pair builder drops pairs that have no
 * value, and a category or group left empty becomes null.
 */
package com.galvedex.android.hdp.rentals.domain.factsandfeatures.builder

import com.galvedex.android.hdp.factsandfeatures.domain.FafGroupDomain
import com.galvedex.android.hdp.rentals.domain.impl.R
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.webservices.queries.zggraph.fragment.FfConstructionGroupFragment

/** A rental's construction: its home type and the year it was built. */
class RentalFafConstructionDomainBuilder(
    private val fafPairDomainBuilder: RentalsFafPairDomainBuilder,
    private val fafCategoryDomainBuilder: RentalsFafCategoryDomainBuilder,
    private val fafGroupDomainBuilder: RentalsFafGroupDomainBuilder,
    private val stringProvider: StringProvider,
) {
    /**
     * Null when the fragment carries no facts. The group is also null when both the home type and
     * the year built are missing or blank.
     */
    fun build(fragment: FfConstructionGroupFragment): FafGroupDomain? {
        val facts = fragment.resoFacts ?: return null
        // The pair builder turns each value into text by its type: a list is joined with commas, a
        // Double loses a trailing .0, and anything else uses toString. A year of 1998 therefore
        // shows as "1998" whether it arrives as an Int or as 1998.0.
        return fafGroupDomainBuilder.build(
            stringProvider.getString(R.string.rental_faf_construction),
            listOf(
                fafCategoryDomainBuilder.build(
                    stringProvider.getString(R.string.rental_faf_type_and_style),
                    listOf(
                        fafPairDomainBuilder.build(stringProvider.getString(R.string.rental_faf_home_type), facts.homeType),
                        fafPairDomainBuilder.build(stringProvider.getString(R.string.rental_faf_year_built), facts.yearBuilt),
                    )
                ),
            )
        )
    }
}
