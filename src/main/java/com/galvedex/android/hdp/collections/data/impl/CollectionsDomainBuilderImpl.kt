/*
 * Maps each query collection, in order, to a domain collection with its title. Each home keeps its
 * zpid, price and address, and gains a saved flag.
 */
package com.galvedex.android.hdp.collections.data.impl

import com.galvedex.android.forsalehdp.zggraph.ForSaleHubAndSpokeHdpCollectionsQuery
import com.galvedex.android.hdp.collections.data.CollectionsDomainBuilder
import com.galvedex.android.hdp.collections.domain.CollectionsDomain
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId

class CollectionsDomainBuilderImpl : CollectionsDomainBuilder {
    override fun convertToDomain(
        collections: List<ForSaleHubAndSpokeHdpCollectionsQuery.Collection>,
        favoriteIds: List<MappableItemID>,
    ) = CollectionsDomain(
        collections.map { collection ->
            CollectionsDomain.Collection(
                collectionList = collection.properties.map {
                    // The zpid is wrapped in `HomeMapItemId` and found with `in`. This relies on
                    // that type's equality with the entries of `favoriteIds`, and it scans the
                    // list once per home.
                    CollectionsDomain.CollectionProperty(it.zpid, HomeMapItemId(it.zpid) in favoriteIds, it.price, it.address)
                },
                title = collection.title,
            )
        }
    )
}
