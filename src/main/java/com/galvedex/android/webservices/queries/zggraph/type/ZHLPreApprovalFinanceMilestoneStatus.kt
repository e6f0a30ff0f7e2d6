/*
 * Turns pre-approval finance milestone status strings from the GraphQL schema into Kotlin
 * constants, keeping an EnumType descriptor of the known values and a lookup that never throws on
 * unmatched input.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class ZHLPreApprovalFinanceMilestoneStatus(val rawValue: String) {
  DRAFT_BROKERAGE_ADDED("DRAFT_BROKERAGE_ADDED"),
  DRAFT_CHECKING_ADDED("DRAFT_CHECKING_ADDED"),
  DRAFT_RETIREMENT_ADDED("DRAFT_RETIREMENT_ADDED"),
  NOT_STARTED("NOT_STARTED"),
  SECTION_COMPLETED("SECTION_COMPLETED"),
  SSN_REQUIRED("SSN_REQUIRED"),
  TASKS_INCOMPLETE("TASKS_INCOMPLETE"),
  TASKS_NOT_STARTED("TASKS_NOT_STARTED"),
  /**
   * Fallback enum when encountering an unknown value. Used when reading data for which this
   * client doesn't have an enum entry
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Holds the eight schema values; UNKNOWN__ is left out because only the client defines it.
     */
    val type: EnumType = EnumType(
      name = "ZHLPreApprovalFinanceMilestoneStatus",
      values = listOf(
        "DRAFT_BROKERAGE_ADDED",
        "DRAFT_CHECKING_ADDED",
        "DRAFT_RETIREMENT_ADDED",
        "NOT_STARTED",
        "SECTION_COMPLETED",
        "SSN_REQUIRED",
        "TASKS_INCOMPLETE",
        "TASKS_NOT_STARTED"
      )
    )

    /**
     * Looks for an exact match among the constants' rawValue, so "SSN_REQUIRED" gives SSN_REQUIRED
     * while any unlisted string, such as "ssn_required", gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
