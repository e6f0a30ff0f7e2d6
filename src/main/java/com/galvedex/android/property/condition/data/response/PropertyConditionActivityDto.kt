/*
 * Holds optional label, title, message, note and type strings, each defaulting to null, so JSON
 * may omit any of them.
 */
package com.galvedex.android.property.condition.data.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PropertyConditionActivityDto(
  val label: String? = null,
  val title: String? = null,
  val message: String? = null,
  val note: String? = null,
  val type: String? = null
)
