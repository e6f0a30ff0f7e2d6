/*
 * Builds the community group of a rental's facts and features from its community fragment. Labels
 * and values go down through the pair, category and group builders, and each of them drops
 * whatever ends up empty.
 */
package com.galvedex.android.hdp.rentals.domain.factsandfeatures.builder

import com.galvedex.android.hdp.factsandfeatures.domain.FafGroupDomain
import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalsFfCommunityFragment
import com.galvedex.android.hdp.rentals.domain.impl.R
import com.galvedex.android.resource.provider.StringProvider

/** A rental's community: its community features and its security. */
class RentalFafCommunityDomainBuilder(
    private val fafGroupDomainBuilder: RentalsFafGroupDomainBuilder,
    private val fafCategoryDomainBuilder: RentalsFafCategoryDomainBuilder,
    private val fafPairDomainBuilder: RentalsFafPairDomainBuilder,
    private val stringProvider: StringProvider,
) {
    /**
     * Returns null when the fragment has no facts. The group builder also gives null when neither
     * the community features nor the security features produce a pair.
     */
    fun build(fragment: RentalsFfCommunityFragment): FafGroupDomain? {
        val facts = fragment.resoFacts ?: return null
        // This one string is used three times: as the group heading, as the category heading and
        // as the pair label. Each pair is therefore labelled with the same text as its heading.
        val community = stringProvider.getString(R.string.rental_faf_community)
        val security = stringProvider.getString(R.string.rental_faf_security)
        return fafGroupDomainBuilder.build(
            community,
            listOf(
                fafCategoryDomainBuilder.build(community, listOf(fafPairDomainBuilder.build(community, facts.communityFeatures))),
                fafCategoryDomainBuilder.build(security, listOf(fafPairDomainBuilder.build(security, facts.securityFeatures))),
            )
        )
    }
}
