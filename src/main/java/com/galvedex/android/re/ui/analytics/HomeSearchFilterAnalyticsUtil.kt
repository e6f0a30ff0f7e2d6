/*
 * Turns a home search filter into analytics custom dimensions through one companion function,
 * which returns a new HashMap on each call.
 */
package com.galvedex.android.re.ui.analytics

import com.galvedex.android.analytics.CustomVariable
import com.galvedex.android.data.HomeSearchFilter

class HomeSearchFilterAnalyticsUtil {
    companion object {
        fun getAnalyticsCustomDimensions(filter: HomeSearchFilter?): Map<CustomVariable, String> {
            val mMap: MutableMap<CustomVariable, String> = HashMap()
            // A null filter yields an empty map.
            if (filter == null) {
                return mMap
            }

            // Region searches take priority over drawn searches; with two regions the scenario
            // reads "Multi-Region | 2".
            if (!filter.regions.isEmpty()) {
                mMap[CustomVariable.SEARCH_SCENARIO] = String.format(
                    "Multi-Region | %d",
                    filter.regions.size
                )
                // Null region entries are skipped, so the joined IDs, like "12 | 34", can be fewer
                // than the count above.
                mMap[CustomVariable.REGION_ID_SEARCHED] =
                    filter.regions.values.mapNotNull { it?.regionId }
                        .joinToString(" | ")
            } else if (filter.isUserDrawnPicassoSearch) {
                // If clipRegion is null, %d receives null and the text ends in "null".
                mMap[CustomVariable.SEARCH_SCENARIO] =
                    String.format("Picasso-Region | %d", filter.clipRegion?.count())
            }
            return mMap
        }
    }
}
