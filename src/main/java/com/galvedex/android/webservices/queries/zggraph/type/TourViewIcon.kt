/*
 * Maps the icon identifiers used by the GraphQL tour view onto constants whose rawValue is the
 * exact wire string. safeValueOf converts incoming strings, and type describes the schema enum for
 * the GraphQL client.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class TourViewIcon(
  val rawValue: String,
) {
  DetailedIconHandshake("DetailedIconHandshake"),
  IconArrowLeftOutline("IconArrowLeftOutline"),
  IconArrowRightOutline("IconArrowRightOutline"),
  IconCheckmarkCircleOutline("IconCheckmarkCircleOutline"),
  IconMessageOutline("IconMessageOutline"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
          name = "TourViewIcon",
          values = listOf(
            "DetailedIconHandshake",
            "IconArrowLeftOutline",
            "IconArrowRightOutline",
            "IconCheckmarkCircleOutline",
            "IconMessageOutline"
          )
      )

    /**
     * Scans all six entries in order. A raw "UNKNOWN__" matches the fallback entry itself, so
     * every input, known or not, yields a non-null constant.
     */
    fun safeValueOf(rawValue: String): TourViewIcon {
      for (enum in values()) {
        if (enum.rawValue == rawValue) return enum
      }
      return UNKNOWN__
    }
  }
}
