package com.galvedex.android.hdp.collections.data

import com.galvedex.android.forsalehdp.zggraph.ForSaleHubAndSpokeHdpCollectionsQuery
import com.galvedex.android.hdp.collections.domain.CollectionsDomain
import com.galvedex.android.ui.base.mappable.MappableItemID

/** Builds a home page's collections part from the collections query. */
interface CollectionsDomainBuilder {
    /** Each home of a collection is marked saved when its zpid is among [favoriteIds]. */
    fun convertToDomain(
        collections: List<ForSaleHubAndSpokeHdpCollectionsQuery.Collection>,
        favoriteIds: List<MappableItemID>,
    ): CollectionsDomain
}
