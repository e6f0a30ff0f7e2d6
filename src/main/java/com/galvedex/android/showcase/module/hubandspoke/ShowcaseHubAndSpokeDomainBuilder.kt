package com.galvedex.android.showcase.module.hubandspoke

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.re.ui.homedetailsscreen.domain.HdpFetchResponse
import com.galvedex.android.showcase.zggraph.ShowcaseHubAndSpokeHdpBelowTheFoldQuery
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * Builds the Showcase hub-and-spoke page's domain: the above-the-fold showcase domain gets the
 * page's initial parts, then the below-the-fold query adds the hub modules' parts.
 */
interface ShowcaseHubAndSpokeDomainBuilder {
    /** The above-the-fold [partialDomain] with the page's item and its below-the-fold parts loading. */
    fun addInitialDomains(homeMapItem: HomeMapItem, partialDomain: PropertyDomain, fullDomain: PropertyDomain?): PropertyDomain

    /** The below-the-fold parts built from the query's answer, over [initialDomain]. */
    fun convertToDomain(
        initialDomain: PropertyDomain?,
        homeMapItem: HomeMapItem,
        favoriteHomeIds: List<MappableItemID>,
        codeHubData: ShowcaseHubAndSpokeHdpBelowTheFoldQuery.Property,
        ncCommunityData: ShowcaseHubAndSpokeHdpBelowTheFoldQuery.NcCommunity?,
        vaMortgageStatusData: String?,
        zgPropertyData: ShowcaseHubAndSpokeHdpBelowTheFoldQuery.ZgProperty?,
    ): PropertyDomain

    /** The below-the-fold parts of [fullDomain] in error. */
    fun convertToBelowTheFoldErrorStateDomain(fullDomain: PropertyDomain?, homeMapItem: HomeMapItem, e: Exception): PropertyDomain

    /** The page's domain once the below-the-fold answer ([belowTheFoldResponse]) is in. */
    fun addBelowFoldToPartialDomain(
        homeMapItem: HomeMapItem,
        initialDomain: PropertyDomain?,
        fullDomain: PropertyDomain?,
        belowTheFoldResponse: HdpFetchResponse<PropertyDomain>,
    ): PropertyDomain?
}
