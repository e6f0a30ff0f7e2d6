/*
 * Maps the server's collection content kinds to constants and describes the three schema values
 * with an EnumType.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class CollectionContentType(val rawValue: String) {
  FOR_RENT("FOR_RENT"),
  FOR_SALE("FOR_SALE"),
  UPSELL_ZHL("UPSELL_ZHL"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "CollectionContentType",
      listOf(
        "FOR_RENT",
        "FOR_SALE",
        "UPSELL_ZHL"
      )
    )

    /**
     * Strings outside FOR_RENT, FOR_SALE and UPSELL_ZHL return UNKNOWN__ instead of throwing the
     * way valueOf would.
     */
    fun safeValueOf(rawValue: String): CollectionContentType = values().find {
        it.rawValue == rawValue } ?: UNKNOWN__
  }
}
