/*
 * Builds a rental's property group from the property fragment. It has a parking category (total
 * spaces and parking features) and a features category (exterior features). Each layer drops what
 * is empty, so a category appears only when it has at least one pair with a value, and the group
 * only when it has at least one category.
 */
package com.galvedex.android.hdp.rentals.domain.factsandfeatures.builder

import com.galvedex.android.hdp.factsandfeatures.domain.FafGroupDomain
import com.galvedex.android.hdp.rentals.domain.impl.R
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.webservices.queries.zggraph.fragment.FfPropertyGroupFragment

/** A rental's property: its parking (features, spaces) and its outside features. */
class RentalFafPropertyDomainBuilder(
    private val fafGroupDomainBuilder: RentalsFafGroupDomainBuilder,
    private val fafCategoryDomainBuilder: RentalsFafCategoryDomainBuilder,
    private val fafPairDomainBuilder: RentalsFafPairDomainBuilder,
    private val stringProvider: StringProvider,
) {
    /**
     * Null when the fragment has no facts.
     */
    fun build(fragment: FfPropertyGroupFragment): FafGroupDomain? {
        val facts = fragment.resoFacts ?: return null
        // The categories appear in the order they are listed here. The features category uses the
        // same string for its header and its pair label. A list value, such as two exterior
        // features, becomes one pair with both items joined as "A, B".
        return fafGroupDomainBuilder.build(
            stringProvider.getString(R.string.rental_faf_property),
            listOf(
                fafCategoryDomainBuilder.build(
                    stringProvider.getString(R.string.rental_faf_parking),
                    listOf(
                        fafPairDomainBuilder.build(stringProvider.getString(R.string.rental_faf_total_spaces), facts.parkingCapacity),
                        fafPairDomainBuilder.build(stringProvider.getString(R.string.rental_faf_parking_features), facts.parkingFeatures),
                    )
                ),
                fafCategoryDomainBuilder.build(
                    stringProvider.getString(R.string.rental_faf_features),
                    listOf(fafPairDomainBuilder.build(stringProvider.getString(R.string.rental_faf_features), facts.exteriorFeatures))
                ),
            )
        )
    }
}
