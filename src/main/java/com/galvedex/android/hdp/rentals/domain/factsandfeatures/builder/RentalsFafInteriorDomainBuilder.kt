/*
 * Builds a rental's interior group from the interior fragment. It has a bedrooms-and-bathrooms
 * category plus one single-pair category each for heating, cooling, appliances and laundry. Each
 * list-valued category goes through the private category helper, which uses one resolved string as
 * both the header and the label. The shared builders drop empty pairs and categories.
 */
package com.galvedex.android.hdp.rentals.domain.factsandfeatures.builder

import com.galvedex.android.hdp.factsandfeatures.domain.FafGroupDomain
import com.galvedex.android.hdp.rentals.domain.impl.R
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.webservices.di.host.WebHost
import com.galvedex.android.webservices.queries.zggraph.fragment.FfInteriorGroupFragment

/** A rental's interior: bedrooms and bathrooms, heating, cooling, appliances, laundry. */
class RentalsFafInteriorDomainBuilder(
    private val stringProvider: StringProvider,
    private val webHost: WebHost,
    private val fafGroupDomainBuilder: RentalsFafGroupDomainBuilder,
    private val fafCategoryDomainBuilder: RentalsFafCategoryDomainBuilder,
    private val fafPairDomainBuilder: RentalsFafPairDomainBuilder,
    private val fafLinkDomainBuilder: RentalsFafLinkDomainBuilder,
) {
    /**
     * Null when the fragment has no facts, or when every category comes back empty.
     */
    fun build(fragment: FfInteriorGroupFragment): FafGroupDomain? {
        val facts = fragment.resoFacts ?: return null
        // Categories are listed in display order. A category whose values are null or empty
        // becomes null, and the group builder leaves it out.
        return fafGroupDomainBuilder.build(
            stringProvider.getString(R.string.rental_faf_interior),
            listOf(
                fafCategoryDomainBuilder.build(
                    stringProvider.getString(R.string.rental_faf_bedrooms_and_bathrooms),
                    listOf(
                        fafPairDomainBuilder.build(stringProvider.getString(R.string.rental_faf_bedrooms), facts.bedrooms),
                        fafPairDomainBuilder.build(stringProvider.getString(R.string.rental_faf_bathrooms), facts.bathroomsFloat),
                    )
                ),
                category(R.string.bdp_faf_heating, facts.heating),
                category(R.string.bdp_faf_cooling, facts.cooling),
                category(R.string.rental_faf_appliances, facts.appliances),
                category(R.string.rental_faf_laundry, facts.laundryFeatures),
            )
        )
    }

    /**
     * Resolves the header once and also uses it as the pair label. A list such as two heating
     * entries becomes a category with one pair, the two entries joined by ", ". Returns null when
     * values is null or empty.
     */
    private fun category(header: Int, values: List<String>?) = stringProvider.getString(header).let {
        fafCategoryDomainBuilder.build(it, listOf(fafPairDomainBuilder.build(it, values)))
    }
}
