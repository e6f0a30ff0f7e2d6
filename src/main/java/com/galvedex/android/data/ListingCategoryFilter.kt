/*
 * Filter choices for listing category, with ALL for no restriction.
 */
package com.galvedex.android.data

public enum class ListingCategoryFilter {
    MLS, NONMLS, ALL
}
