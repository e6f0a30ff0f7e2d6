/*
 * Holds a listed-by section's elements and optional text style; both are null when omitted.
 */
package com.galvedex.android.hdp.listingattribution.domain

data class ListedBySectionDomain(
    val elements: List<ListedByElementDomain>? = null,
    val textStyle: ListedBySectionTextStyle? = null,
) {
    enum class ListedBySectionTextStyle {
        Bold
    }
}
