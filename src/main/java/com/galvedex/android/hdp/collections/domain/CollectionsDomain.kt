package com.galvedex.android.hdp.collections.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

/**
 * The home collections shown on a details page (homes grouped under a title), each home with its
 * saved state.
 */
data class CollectionsDomain(val collections: List<Collection>) : DomainPart {
    data class Collection(val collectionList: List<CollectionProperty>, val title: String? = null)

    data class CollectionProperty(
        val zpid: Int,
        val isFavorite: Boolean,
        val price: Int? = null,
        val address: String? = null,
    )
}
