package com.galvedex.android.property.condition.data.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Generic API response wrapper:
 * {
 *   "response": <payload or null>,
 *   "success": true/false,
 *   "error": { message, data } | null,
 *   "httpStatus": <int> | null,
 *   "uuid": "..." | null
 * }
 */
@JsonClass(
  generateAdapter = true
)
/**
 * The payload type is resolved at runtime from the single type argument, so T must be supplied
 * when requesting the adapter.
 */
@StabilityInferred(parameters = 1)
public data class PropertyConditionApiResponseDto<out T>(
  @Json(name = "response")
  public val response: T?,
  @Json(name = "success")
  public val success: Boolean,
  @Json(name = "error")
  public val error: PropertyConditionApiErrorDto?,
  @Json(name = "httpStatus")
  public val httpStatus: Int?,
  @Json(name = "uuid")
  public val uuid: String?,
)
