/*
 * Maps the GraphQL enum LeaseTermsType to Kotlin constants whose names match their mixed-case wire
 * strings, with UNKNOWN__ for unmatched strings.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class LeaseTermsType(val rawValue: String) {
  Flexible("Flexible"),
  LessThanOneYear("LessThanOneYear"),
  Monthly("Monthly"),
  MoreThanOneYear("MoreThanOneYear"),
  None("None"),
  OneYear("OneYear"),
  Other("Other"),
  SixMonths("SixMonths"),
  /**
   * Unknown is a value the server sends and the descriptor lists; it is not the UNKNOWN__
   * fallback.
   */
  Unknown("Unknown"),
  /**
   * Fallback for raw values that are not known to this client
   * */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "LeaseTermsType",
      values = listOf(
        "Flexible",
        "LessThanOneYear",
        "Monthly",
        "MoreThanOneYear",
        "None",
        "OneYear",
        "Other",
        "SixMonths",
        "Unknown"
      )
    )

    /**
     * Case matters: "Monthly" returns Monthly, but "MONTHLY" returns UNKNOWN__.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun safeValueOf(rawValue: String): LeaseTermsType = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
