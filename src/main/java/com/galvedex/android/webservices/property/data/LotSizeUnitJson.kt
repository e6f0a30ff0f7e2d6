/*
 * Maps the unit strings that qualify a lot size in JSON to constants through Moshi.
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.Json

enum class LotSizeUnitJson {
    @Json(name = "acres")
    ACRES,

    @Json(name = "squareFeet")
    SQUARE_FEET,

    @Json(name = "squareMeters")
    SQUARE_METERS,

    @Json(name = "unknown")
    UNKNOWN
}
