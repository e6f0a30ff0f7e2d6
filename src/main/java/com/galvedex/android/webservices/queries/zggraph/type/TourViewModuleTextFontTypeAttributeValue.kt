/*
 * Maps eight text font type strings, from headings to legal text, onto constants, with UNKNOWN__
 * for anything unrecognised.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class TourViewModuleTextFontTypeAttributeValue(val rawValue: String) {
  body("body"),
  bodySmall("bodySmall"),
  finePrint("finePrint"),
  heading1("heading1"),
  heading2("heading2"),
  heading3("heading3"),
  heading4("heading4"),
  legal("legal"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name ="TourViewModuleTextFontTypeAttributeValue",
      listOf("body", "bodySmall", "finePrint", "heading1", "heading2", "heading3",
          "heading4", "legal")
    )

    fun safeValueOf(rawValue: String): TourViewModuleTextFontTypeAttributeValue {
      // Each call builds the values() array and scans it in declaration order, stopping at the
      // first rawValue equal to the input.
      return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
