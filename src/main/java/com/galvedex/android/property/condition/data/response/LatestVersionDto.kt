/*
 * Wraps the single itemVersionId that LatestVersionDtoJsonAdapter reads and writes.
 */
package com.galvedex.android.property.condition.data.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LatestVersionDto(
  val itemVersionId: Long
)
