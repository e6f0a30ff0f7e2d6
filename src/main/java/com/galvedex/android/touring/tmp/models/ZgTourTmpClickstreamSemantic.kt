package com.galvedex.android.touring.tmp.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Semantic event name and topic tags of a clickstream event.
 */
@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class ZgTourTmpClickstreamSemantic(
    @Json(name = "semantic_event_nm")
    val semanticEvent: String,
    @Json(name = "topic_tag_txt")
    val topicTags: List<String>?,
)
