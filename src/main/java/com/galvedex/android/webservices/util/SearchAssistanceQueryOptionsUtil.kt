/*
 * Converts app-side search state into GraphQL input values for a search-assistance query. A map
 * rectangle becomes a bounding box, and a home search filter becomes a user search context. Both
 * conversions are extension functions on nullable receivers, and each returns null when the
 * receiver is null.
 */
package com.galvedex.android.webservices.util

import com.apollographql.apollo3.api.Optional
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.webservices.queries.zggraph.type.BBox
import com.galvedex.android.webservices.queries.zggraph.type.UserSearchContext

class SearchAssistanceQueryOptionsUtil {

    companion object {

        /**
         * Returns null unless the rectangle and both its corners exist. Coordinates are passed
         * positionally as NE latitude, NE longitude, SW latitude, SW longitude, so this order has
         * to follow BBox's constructor.
         */
        fun ZGeoRect?.getBBox(): BBox? {
            if (this == null || this.neCorner == null || this.swCorner == null) {
                return null
            }

            return BBox(
                Optional.presentIfNotNull(neCorner.latitude),
                Optional.presentIfNotNull(neCorner.longitude),
                Optional.presentIfNotNull(swCorner.latitude),
                Optional.presentIfNotNull(swCorner.longitude)
            )
        }

        /**
         * isIncludeOnlyRental is checked first, so it wins when both flags are set. With neither
         * flag set, the context is FOR_SALE.
         */
        fun HomeSearchFilter?.getUserSearchContext(): UserSearchContext? {
            if (this == null) {
                return null
            } else if (this.isIncludeOnlyRental) {
                return UserSearchContext.FOR_RENT
            } else if (this.isIncludeOnlyRecentlySold) {
                return UserSearchContext.SOLD
            } else {
                return UserSearchContext.FOR_SALE
            }
        }
    }
}
