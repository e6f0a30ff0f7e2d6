/*
 * Maps lowercase country codes in JSON to Kotlin constants for Moshi.
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.Json

enum class CountryJson {
    @Json(name = "unknown")
    UNKNOWN,

    @Json(name = "usa")
    USA,

    @Json(name = "can")
    CAN
}
