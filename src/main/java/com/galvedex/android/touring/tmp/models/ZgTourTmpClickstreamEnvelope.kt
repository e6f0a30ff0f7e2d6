/*
 * Identifies a clickstream event by template and type ids, each paired with a version id.
 */
package com.galvedex.android.touring.tmp.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class ZgTourTmpClickstreamEnvelope(
    @Json(name = "event_template_id") val eventTemplateId: String,
    @Json(name = "event_template_version_id") val eventTemplateVersionId: String,
    @Json(name = "event_type_id") val eventTypeId: String,
    @Json(name = "event_type_version_id") val eventTypeVersionId: String
)
