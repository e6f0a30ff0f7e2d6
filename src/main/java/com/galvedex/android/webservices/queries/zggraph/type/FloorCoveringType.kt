/*
 * Maps the GraphQL FloorCoveringType enum, whose values are capitalised words, to constants and
 * parses wire strings into them.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class FloorCoveringType(
  val rawValue: String
) {
  Carpet("Carpet"),
  Concrete("Concrete"),
  Hardwood("Hardwood"),
  Laminate("Laminate"),
  Linoleum("Linoleum"),
  Other("Other"),
  Slate("Slate"),
  Softwood("Softwood"),
  Tile("Tile"),
  /**
   * Unknown is a schema value of its own. Because matching is case-sensitive, safeValueOf maps
   * "Unknown" here but maps "unknown" or "UNKNOWN" to UNKNOWN__.
   */
  Unknown("Unknown"),
  Vinyl("Vinyl"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "FloorCoveringType",
      listOf(
        "Carpet",
        "Concrete",
        "Hardwood",
        "Laminate",
        "Linoleum",
        "Other",
        "Slate",
        "Softwood",
        "Tile",
        "Unknown",
        "Vinyl"
      )
    )

    /**
     * Returns the first constant whose rawValue equals the input exactly.
     */
    fun safeValueOf(rawValue: String): FloorCoveringType {
      for (item in values()) {
        if (item.rawValue == rawValue) return item
      }
      return UNKNOWN__
    }
  }
}
