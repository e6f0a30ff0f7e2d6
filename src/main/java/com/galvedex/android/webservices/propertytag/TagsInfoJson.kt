/*
 * Moshi model for a tag listing: a required lastModifiedDate and an optional list of tags.
 */
package com.galvedex.android.webservices.propertytag

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class TagsInfoJson(
    val lastModifiedDate: Long,
    val tags: List<TagsJson>?
)
