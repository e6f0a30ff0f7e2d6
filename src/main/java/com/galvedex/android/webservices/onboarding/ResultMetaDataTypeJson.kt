/*
 * Lists the result metadata types, with each constant's JSON name matching its serverValue.
 */
package com.galvedex.android.webservices.onboarding

import com.squareup.moshi.Json

enum class ResultMetaDataTypeJson(val serverValue: String) {
    @Json(name = "Region")
    REGION("Region"),
    @Json(name = "Address")
    ADDRESS("Address")
}
