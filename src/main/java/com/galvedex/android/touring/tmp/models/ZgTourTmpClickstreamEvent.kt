package com.galvedex.android.touring.tmp.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Clickstream event model.
 */
@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class ZgTourTmpClickstreamEvent(
    @Json(name = "clickstream_trigger")
    val clickstreamTrigger: ZgTourTmpClickstreamTrigger,
    @Json(name = "envelope")
    val envelope: ZgTourTmpClickstreamEnvelope,
    @Json(name = "semantic")
    val semantic: ZgTourTmpClickstreamSemantic,
)
