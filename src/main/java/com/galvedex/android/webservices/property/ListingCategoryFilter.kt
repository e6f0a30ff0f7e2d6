/*
 * Maps each listing category to the JSON string Moshi reads and writes for it.
 */
package com.galvedex.android.webservices.property

import com.squareup.moshi.Json

enum class ListingCategoryFilter {
    @Json(name = "category1")
    MLS,

    @Json(name = "category2")
    NONMLS,

    @Json(name = "all")
    ALL
}
