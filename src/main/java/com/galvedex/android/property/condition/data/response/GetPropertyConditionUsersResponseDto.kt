/*
 * Response body holding a required, non-null list of users under "users".
 */
package com.galvedex.android.property.condition.data.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class GetPropertyConditionUsersResponseDto(
  public val users: List<PropertyConditionUserDto>
)
