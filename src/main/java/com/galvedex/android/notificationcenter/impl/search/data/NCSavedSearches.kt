/*
 * Keeps sale and rent saved searches apart, each with its own page counter and more-pages flag.
 */
package com.galvedex.android.notificationcenter.impl.search.data

data class NCSavedSearches(
    val forSale: List<NCSavedSearch> = listOf(),
    val forRent: List<NCSavedSearch> = listOf(),
    val forSalePage: Int = 1,
    val forRentPage: Int = 1,
    val hasMoreForSalePages: Boolean = true,
    val hasMoreForRentPages: Boolean = true
)
