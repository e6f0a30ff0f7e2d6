/*
 * String labels for the collection type of filter-pill analytics items.
 */
package com.galvedex.android.home.search.filter.pills.analytics

internal enum class FilterPillsGenericCollectionItemTypes(val value: String) {
    ACTIVE("active"),
    REMOVED("removed"),
    SUGGESTED("suggested")
}
