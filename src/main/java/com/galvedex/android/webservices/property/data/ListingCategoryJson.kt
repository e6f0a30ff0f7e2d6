/*
 * Maps category strings to constants: "category1" reads as MLS and "category2" as NONMLS.
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.Json

enum class ListingCategoryJson {
    @Json(name = "unknown")
    UNKNOWN,

    @Json(name = "category1")
    MLS,

    @Json(name = "category2")
    NONMLS
}
