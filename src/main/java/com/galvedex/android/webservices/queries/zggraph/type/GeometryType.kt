/*
 * Maps the GraphQL enum GeometryType to Kotlin constants, with an Apollo type descriptor and a
 * lookup from raw string to constant that falls back to UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class GeometryType(val rawValue: String) {
  GEOMETRYCOLLECTION("GEOMETRYCOLLECTION"),
  LINESTRING("LINESTRING"),
  MULTILINESTRING("MULTILINESTRING"),
  MULTIPOINT("MULTIPOINT"),
  MULTIPOLYGON("MULTIPOLYGON"),
  POINT("POINT"),
  POLYGON("POLYGON"),
  /**
   * UNKNOWN is a real schema value, distinct from UNKNOWN__, so safeValueOf("UNKNOWN") returns
   * UNKNOWN while an unlisted string such as "CIRCLE" returns UNKNOWN__.
   */
  UNKNOWN("UNKNOWN"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "GeometryType",
      values = listOf("GEOMETRYCOLLECTION", "LINESTRING", "MULTILINESTRING", "MULTIPOINT", "MULTIPOLYGON", "POINT", "POLYGON", "UNKNOWN")
    )

    fun safeValueOf(rawValue: String): GeometryType {
      for (enum in values()) {
        if (enum.rawValue == rawValue) {
          return enum
        }
      }

      return UNKNOWN__
    }
  }
}
