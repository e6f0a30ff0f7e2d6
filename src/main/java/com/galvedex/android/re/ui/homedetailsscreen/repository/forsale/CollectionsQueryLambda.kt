/*
 * Produces the collections GraphQL query for one home when invoked, using the home's zpid and an
 * optional ssid captured at construction.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository.forsale

import com.apollographql.apollo3.api.Optional
import com.galvedex.android.forsalehdp.zggraph.ForSaleHubAndSpokeHdpCollectionsQuery
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.queries.zggraph.type.CollectionContentType

// Builds the collections query for the given home.
internal class CollectionsQueryLambda(
    private val item: HomeMapItem,
    private val ssid: String?,
) {
    suspend operator fun invoke(): ForSaleHubAndSpokeHdpCollectionsQuery {
        // zpid is sent as its string form. A null ssid becomes an absent Optional, so the argument
        // is omitted rather than sent as null. queryContext and objectives are fixed, and
        // objectives requests only FOR_SALE content.
        return ForSaleHubAndSpokeHdpCollectionsQuery(
            zpid = item.zpid.toString(),
            ssid = Optional.presentIfNotNull(ssid),
            queryContext = "zFSHDP",
            objectives = Optional.present(listOf(CollectionContentType.FOR_SALE)),
        )
    }
}
