/*
 * Maps the eleven ApplicationStatus raw strings to enum constants, and returns UNKNOWN__ for any
 * string outside that set.
 */
package com.galvedex.android.rachelapplication.lib.type

import com.apollographql.apollo3.api.EnumType

public enum class ApplicationStatus(public val rawValue: String) {
  active("active"),
  approved("approved"),
  conditionally_approved("conditionally_approved"),
  declined("declined"),
  invited("invited"),
  invited_and_started("invited_and_started"),
  invited_to_move_in("invited_to_move_in"),
  partially_submitted("partially_submitted"),
  started("started"),
  submitted("submitted"),
  withdrawn("withdrawn"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * The schema type lists only the eleven known raw values and leaves out UNKNOWN__.
     */
    public val type: EnumType = EnumType(
      "ApplicationStatus",
      listOf(active.rawValue,approved.rawValue,conditionally_approved.rawValue,declined.rawValue,invited.rawValue,invited_and_started.rawValue,invited_to_move_in.rawValue,partially_submitted.rawValue,started.rawValue,submitted.rawValue,withdrawn.rawValue)
    )

    /**
     * Scans values() for an exact raw-value match, so "invited_to_move_in" yields
     * invited_to_move_in, while "Approved" yields UNKNOWN__ because the match is case-sensitive.
     */
    public fun safeValueOf(rawValue: String): ApplicationStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
