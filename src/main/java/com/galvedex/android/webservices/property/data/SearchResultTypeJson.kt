/*
 * Maps search-result kinds to constants. serverValue repeats each Json name, so the two must
 * change together.
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.Json

enum class SearchResultTypeJson(val serverValue: String) {
    @Json(name = "unknown") UNKNOWN("unknown"),
    @Json(name = "property") PROPERTY("property"),
    @Json(name = "propertyGroup") PROPERTY_GROUP("propertyGroup")
}
