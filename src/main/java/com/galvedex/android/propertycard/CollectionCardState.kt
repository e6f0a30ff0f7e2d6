/*
 * Holds a property card's content and image URLs, and derives an id from its type and zpid.
 */
package com.galvedex.android.propertycard

import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardState

data class CollectionCardState(
    val content: PropertyCardState,
    private val propertyType: PropertyCardPropertyType,
    private val zpid: Int?,
    val imageUrls: List<String> = emptyList(),
    val overrideImageUrl: String? = null,
    val mlsLogoUrl: String? = null,
) {
    val id: String
        get() {
            // HOME with zpid 5 gives "HOME: 5"; a null zpid gives "HOME: null".
            return "${propertyType.name}: $zpid"
        }
}
