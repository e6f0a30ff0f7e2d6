/*
 * Category of a listing: MLS, non-MLS, or unknown.
 */
package com.galvedex.android.data

public enum class ListingCategory {
    MLS, NONMLS, UNKNOWN
}
