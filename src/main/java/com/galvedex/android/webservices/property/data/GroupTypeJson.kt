/*
 * Maps camelCase group-type strings in JSON, such as builder communities and apartment complexes,
 * to constants.
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.Json

enum class GroupTypeJson {
    @Json(name = "unknown")
    UNKNOWN,

    @Json(name = "builderCommunity")
    BUILDER_COMMUNITY,

    @Json(name = "apartmentComplex")
    APARTMENT_COMPLEX
}
