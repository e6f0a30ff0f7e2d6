package com.galvedex.android.hdp.collections.ui

import com.galvedex.android.hdp.collections.domain.CollectionsDomain
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

/** One collection of homes on a details page: its title and a line per home. */
data class CollectionsModuleState(val title: String, val homes: List<CollectionHomeState>)

/** One home of a collection: its zpid, its line (price and address) and whether it is saved. */
data class CollectionHomeState(val zpid: Int, val text: String, val isFavorite: Boolean)

/** Builds a state for each collection that has homes; an empty collection gives none. */
class CollectionsStateBuilder @Inject constructor() {
    fun build(collectionsDomain: CollectionsDomain): List<CollectionsModuleState> =
        collectionsDomain.collections.filter { it.collectionList.isNotEmpty() }.map { collection ->
            CollectionsModuleState(
                title = collection.title?.takeIf { it.isNotBlank() } ?: "Nearby homes",
                homes = collection.collectionList.map { home ->
                    val price = home.price?.let {
                        NumberFormat.getCurrencyInstance(Locale.US).apply { maximumFractionDigits = 0 }.format(it)
                    }
                    val text = listOfNotNull(price, home.address?.takeIf { it.isNotBlank() }).joinToString(" - ")
                    CollectionHomeState(home.zpid, text.ifEmpty { "Home ${home.zpid}" }, home.isFavorite)
                },
            )
        }
}
