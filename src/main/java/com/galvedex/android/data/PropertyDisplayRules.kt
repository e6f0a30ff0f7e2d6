package com.galvedex.android.data

import java.io.Serializable

/**
 * Display rules the server sends with a property; listingCategory says whether it is an MLS
 * listing.
 */
data class PropertyDisplayRules(
    val listingCategory: ListingCategory? = null,
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
