/*
 * Maps server region-type strings to constants through Moshi @Json names, with servervalue holding
 * the same string.
 */
package com.galvedex.android.webservices.onboarding

import com.squareup.moshi.Json

enum class RegionMetadataTypeJson(val servervalue: String) {
    @Json(name = "neighborhood")
    NEIGHBORHOOD("neighborhood"),

    @Json(name = "zipcode")
    ZIPCODE("zipcode"),

    @Json(name = "state")
    STATE("state"),

    @Json(name = "city")
    CITY("city"),

    @Json(name = "county")
    COUNTRY("county"),

    @Json(name = "flex_region")
    FLEX_REGION("flex_region"),

    @Json(name = "borough")
    BOROUGH("borough")
}
