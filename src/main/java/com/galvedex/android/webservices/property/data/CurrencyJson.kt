/*
 * Maps lowercase currency codes in JSON to Kotlin constants for Moshi.
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.Json

enum class CurrencyJson {
    @Json(name = "unknown")
    UNKNOWN,

    @Json(name = "usd")
    USD,

    @Json(name = "cad")
    CAD
}
