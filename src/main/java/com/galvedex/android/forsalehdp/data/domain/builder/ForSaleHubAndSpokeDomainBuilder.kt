/*
 * Declares how one PropertyDomain for the for-sale hub and spoke page is carried through its
 * queries. The convertToDomain overloads are told apart by the query types they take. Each gets
 * the domain built so far and returns the next one, so the caller threads a single domain through
 * every merge and failure handler. Only the above-the-fold overload and the failure handlers
 * promise a non-null result.
 */
package com.galvedex.android.forsalehdp.data.domain.builder

import com.galvedex.android.forsalehdp.zggraph.ForSaleHdpBelowTheFoldQuery
import com.galvedex.android.forsalehdp.zggraph.ForSaleHdpQuery
import com.galvedex.android.forsalehdp.zggraph.ForSaleHubAndSpokeFinancialDataQuery
import com.galvedex.android.forsalehdp.zggraph.ForSaleHubAndSpokeHdpBelowTheFoldQuery
import com.galvedex.android.forsalehdp.zggraph.ForSaleHubAndSpokeHdpCollectionsQuery
import com.galvedex.android.hdp.climatedata.zggraph.ClimateDataQuery
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * Assembles the for-sale hub and spoke page's PropertyDomain from its queries: the above-the-fold
 * query builds it, and the financial, below-the-fold, collections and climate queries each merge
 * their parts into it. A failed query marks its parts as failed.
 */
interface ForSaleHubAndSpokeDomainBuilder {
    /**
     * Suspends and returns a non-null domain, so this overload is the one that can start a domain
     * when propertyDomain is null.
     */
    suspend fun convertToDomain(
        propertyDomain: PropertyDomain?,
        homeMapItem: HomeMapItem,
        propertyFields: ForSaleHdpQuery.Property,
        richMediaFields: ForSaleHdpQuery.RichMedia?,
    ): PropertyDomain

    /**
     * The result is nullable: a merge may give nothing back when there is no domain to merge into.
     */
    fun convertToDomain(
        propertyDomain: PropertyDomain?,
        homeMapItem: HomeMapItem,
        property: ForSaleHubAndSpokeFinancialDataQuery.Property,
        refiEstimate: ForSaleHubAndSpokeFinancialDataQuery.RefiEstimate?,
    ): PropertyDomain?

    fun convertToDomain(
        propertyDomain: PropertyDomain?,
        homeMapItem: HomeMapItem,
        property: ForSaleHubAndSpokeHdpBelowTheFoldQuery.Property,
        viewer: ForSaleHdpBelowTheFoldQuery.Viewer?,
        favoriteIds: List<MappableItemID>,
        ncCommunity: ForSaleHubAndSpokeHdpBelowTheFoldQuery.NcCommunity?,
        vaLoanStatus: ForSaleHubAndSpokeHdpBelowTheFoldQuery.VaLoanStatus?,
    ): PropertyDomain?

    fun convertToDomain(
        propertyDomain: PropertyDomain?,
        property: ForSaleHubAndSpokeHdpCollectionsQuery.Property,
        favoriteIds: List<MappableItemID>,
    ): PropertyDomain?

    fun convertToDomain(
        propertyDomain: PropertyDomain?,
        homeMapItem: HomeMapItem,
        odpPropertyModels: ClimateDataQuery.OdpPropertyModels,
    ): PropertyDomain?

    fun onFinancialDataQueryFailed(propertyDomain: PropertyDomain?, homeMapItem: HomeMapItem, exception: Exception): PropertyDomain

    /**
     * Like the other failure handlers, returns a non-null domain whatever propertyDomain is.
     */
    fun onBelowTheFoldQueryFailed(propertyDomain: PropertyDomain?, homeMapItem: HomeMapItem, exception: Exception): PropertyDomain

    fun onCollectionsQueryFailed(propertyDomain: PropertyDomain?, homeMapItem: HomeMapItem, exception: Exception): PropertyDomain

    fun onClimateQueryFailed(propertyDomain: PropertyDomain?, homeMapItem: HomeMapItem, exception: Exception): PropertyDomain

    /** Null when there is no domain yet; tags replace the stored tags as a whole. */
    fun updateModifiableStatus(propertyDomain: PropertyDomain?, isFavorite: Boolean, tags: List<String>?): PropertyDomain?
}
