/*
 * Maps listing-status strings in JSON to constants through Moshi Json names, and the short "fsba"
 * string reads as FSBA.
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.Json

enum class ListingStatusJson {
    @Json(name = "unknown")
    UNKNOWN,

    @Json(name = "pending")
    PENDING,

    @Json(name = "recentlySold")
    RECENTLY_SOLD,

    @Json(name = "forSale")
    FOR_SALE,

    @Json(name = "forRent")
    FOR_RENT,

    @Json(name = "fsba")
    FSBA,

    @Json(name = "sold")
    SOLD,

    @Json(name = "other")
    OTHER,

    @Json(name = "foreclosed")
    FORECLOSED,
    @Json(name = "preForeclosure")
    PRE_FORECLOSURE
}
