/*
 * Maps the milestone status strings sent by the server onto Kotlin constants and exposes the
 * matching schema enum descriptor. safeValueOf turns any raw string into a constant and returns
 * UNKNOWN__ instead of throwing.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class ZHLPreApprovalMilestoneStatus(
  val rawValue: String,
) {
  FOLLOW_UP_NEEDED("FOLLOW_UP_NEEDED"),
  IN_PROGRESS("IN_PROGRESS"),
  IN_REVIEW("IN_REVIEW"),
  NOT_STARTED("NOT_STARTED"),
  PRE_APPROVED("PRE_APPROVED"),
  PRE_APPROVED_WITH_TASKS("PRE_APPROVED_WITH_TASKS"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "ZHLPreApprovalMilestoneStatus",
      listOf(
        "FOLLOW_UP_NEEDED",
        "IN_PROGRESS",
        "IN_REVIEW",
        "NOT_STARTED",
        "PRE_APPROVED",
        "PRE_APPROVED_WITH_TASKS",
      )
    )

    /**
     * The scan over values() is case-sensitive, so "pre_approved", or a status the server adds
     * later, ends at UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ZHLPreApprovalMilestoneStatus {
      for (enumValue in values()) {
        if (enumValue.rawValue == rawValue) return enumValue
      }
      return UNKNOWN__
    }
  }
}
