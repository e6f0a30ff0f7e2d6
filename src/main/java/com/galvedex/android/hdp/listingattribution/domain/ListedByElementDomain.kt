/*
 * Holds one listed-by entry: its display text, its kind, and an optional click action.
 */
package com.galvedex.android.hdp.listingattribution.domain

data class ListedByElementDomain(
    val action: ListedByElementActionDomain?,
    val type: Type,
    val text: String
) {
    enum class Type {
        NAME,
        PHONE,
        UNKNOWN
    }
}
