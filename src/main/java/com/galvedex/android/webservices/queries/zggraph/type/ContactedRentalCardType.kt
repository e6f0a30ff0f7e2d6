package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class ContactedRentalCardType(
  val rawValue: String
) {
  CONTACTED("CONTACTED"),
  NEXT_STEP("NEXT_STEP"),
  /**
   * An artificial enum value to represent unknown enum values. It is never returned by the server.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ContactedRentalCardType", listOf("CONTACTED", "NEXT_STEP"))

    /**
     * An unmatched string, including one differing only in case, returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ContactedRentalCardType = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
