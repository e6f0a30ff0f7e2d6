/*
 * Holds one search map block as four nullable doubles for the two corners of the queried area and
 * three nullable ints for zoom, displayed count and school id. A Builder gathers the values by
 * chained setters, and build() copies them into an immutable data-class instance.
 */
package com.galvedex.android.zganalytics.schema.v2

/**
 * Search map block of a clickstream event: the map area the search results were queried for (its
 * north-east and south-west corners in degrees), the map's zoom level, how many results the map
 * showed and the school whose attendance zone was shown, if any.
 */
data class SearchMap(
    val queryBoundsNeLatitude: Double? = null,
    val queryBoundsNeLongitude: Double? = null,
    val queryBoundsSwLatitude: Double? = null,
    val queryBoundsSwLongitude: Double? = null,
    val zoomLevelNb: Int? = null,
    val displayedPropertyCnt: Int? = null,
    val displayedSchoolId: Int? = null
) {
    /**
     * No relation between the corners is enforced: the builder accepts any mix of set and unset
     * coordinates and passes them on as given.
     */
    class Builder {
        private var queryBoundsNeLatitude: Double? = null
        private var queryBoundsNeLongitude: Double? = null
        private var queryBoundsSwLatitude: Double? = null
        private var queryBoundsSwLongitude: Double? = null
        private var zoomLevelNb: Int? = null
        private var displayedPropertyCnt: Int? = null
        private var displayedSchoolId: Int? = null

        /**
         * Each setter stores its value and returns the builder through apply. A later call for the
         * same field overwrites the earlier value, null included.
         */
        fun queryBoundsNeLatitude(queryBoundsNeLatitude: Double?): Builder = apply { this.queryBoundsNeLatitude = queryBoundsNeLatitude }

        fun queryBoundsNeLongitude(queryBoundsNeLongitude: Double?): Builder = apply { this.queryBoundsNeLongitude = queryBoundsNeLongitude }

        fun queryBoundsSwLatitude(queryBoundsSwLatitude: Double?): Builder = apply { this.queryBoundsSwLatitude = queryBoundsSwLatitude }

        fun queryBoundsSwLongitude(queryBoundsSwLongitude: Double?): Builder = apply { this.queryBoundsSwLongitude = queryBoundsSwLongitude }

        fun zoomLevelNb(zoomLevelNb: Int?): Builder = apply { this.zoomLevelNb = zoomLevelNb }

        fun displayedPropertyCnt(displayedPropertyCnt: Int?): Builder = apply { this.displayedPropertyCnt = displayedPropertyCnt }

        fun displayedSchoolId(displayedSchoolId: Int?): Builder = apply { this.displayedSchoolId = displayedSchoolId }

        /**
         * Example: queryBoundsNeLatitude(47.7).queryBoundsSwLatitude(47.5).zoomLevelNb(12).build()
         * yields a block with those three set and the other four null. The builder keeps its
         * values, so it can build again.
         */
        fun build(): SearchMap = SearchMap(
            queryBoundsNeLatitude = queryBoundsNeLatitude,
            queryBoundsNeLongitude = queryBoundsNeLongitude,
            queryBoundsSwLatitude = queryBoundsSwLatitude,
            queryBoundsSwLongitude = queryBoundsSwLongitude,
            zoomLevelNb = zoomLevelNb,
            displayedPropertyCnt = displayedPropertyCnt,
            displayedSchoolId = displayedSchoolId
        )
    }
}
