/*
 * Maps the three ApplicantStatus raw strings to enum constants, and returns UNKNOWN__ for any
 * other string.
 */
package com.galvedex.android.rachelapplication.lib.type

import com.apollographql.apollo3.api.EnumType

public enum class ApplicantStatus(public val rawValue: String) {
  completed("completed"),
  pending("pending"),
  withdrawn("withdrawn"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType(
      "ApplicantStatus",
      listOf(completed.rawValue,pending.rawValue,withdrawn.rawValue)
    )

    /**
     * Matching is exact and case-sensitive: "pending" gives pending, while "Pending" gives
     * UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): ApplicantStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
