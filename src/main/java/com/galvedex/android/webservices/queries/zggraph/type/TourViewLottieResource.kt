/*
 * Holds the single Lottie resource value of the GraphQL schema, HOUSE_SPARKLE_V1. safeValueOf
 * returns it for that exact string and UNKNOWN__ for any other, so unlisted server values never
 * throw.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class TourViewLottieResource(
  val rawValue: String,
) {
  HOUSE_SPARKLE_V1("HOUSE_SPARKLE_V1"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(name = "TourViewLottieResource", values =
        listOf("HOUSE_SPARKLE_V1"))

    fun safeValueOf(rawValue: String): TourViewLottieResource {
      for (enum in values()) {
        if (enum.rawValue == rawValue) return enum
      }
      return UNKNOWN__
    }
  }
}
