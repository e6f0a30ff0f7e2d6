/*
 * Moshi-serializable clickstream trigger with four required string fields, each mapped to a
 * snake_case JSON key ending in "_nm".
 */
package com.galvedex.android.touring.tmp.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZgTourTmpClickstreamTrigger(
    @Json(name = "trigger_location_nm") val triggerLocation: String,
    @Json(name = "trigger_object_nm") val triggerObject: String,
    @Json(name = "trigger_source_nm") val triggerSource: String,
    @Json(name = "trigger_type_nm") val triggerType: String
)
