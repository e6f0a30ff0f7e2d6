/*
 * Enumerates three display modes: claimed homes, location search and address search.
 */
package com.galvedex.android.feature.claimhome.yourhomes

enum class YourHomesDisplayMode {
    CLAIMED_HOMES,
    LOCATION_SEARCH,
    ADDRESS_SEARCH,
}
