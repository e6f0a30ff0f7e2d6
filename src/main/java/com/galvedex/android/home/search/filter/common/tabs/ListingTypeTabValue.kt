/*
 * The three listing-type tabs: homes for sale, for rent, and sold.
 */
package com.galvedex.android.home.search.filter.common.tabs

enum class ListingTypeTabValue {
    FOR_SALE, FOR_RENT, SOLD
}
