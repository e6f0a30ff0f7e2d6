/*
 * Maps camelCase property-type strings in JSON, from single-family homes to apartments, to
 * constants through Moshi's Json names.
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.Json

enum class PropertyTypeJson {
    @Json(name = "unknown")
    UNKNOWN,

    @Json(name = "singleFamily")
    SINGLE_FAMILY,

    @Json(name = "multiFamily")
    MULTI_FAMILY,

    @Json(name = "condo")
    CONDO,

    @Json(name = "manufactured")
    MANUFACTURED,

    @Json(name = "land")
    LAND,

    @Json(name = "townhome")
    TOWNHOME,

    @Json(name = "apartment")
    APARTMENT
}
