/*
 * Maps the server's community subtype strings to constants; the schema lists a single value.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class CommunitySubType(val rawValue: String) {
  BUILD_TO_RENT("BUILD_TO_RENT"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "CommunitySubType",
      listOf(
        "BUILD_TO_RENT"
      )
    )

    /**
     * Any input other than "BUILD_TO_RENT", including an empty string, returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CommunitySubType = values().find {
        it.rawValue == rawValue } ?: UNKNOWN__
  }
}
