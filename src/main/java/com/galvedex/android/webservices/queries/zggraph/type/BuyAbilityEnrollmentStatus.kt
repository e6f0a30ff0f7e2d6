/*
 * Turns enrollment status strings into BuyAbilityEnrollmentStatus constants. The EnumType lists
 * the three real statuses but not UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class BuyAbilityEnrollmentStatus(val rawValue: String) {
  COMPLETE("COMPLETE"),
  PARTIAL("PARTIAL"),
  NOT_ENROLLED("NOT_ENROLLED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("BuyAbilityEnrollmentStatus", listOf("COMPLETE", "PARTIAL", "NOT_ENROLLED"))

    /**
     * Scans the constants in order, so "PARTIAL" yields PARTIAL, and a string like "partial" or ""
     * yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): BuyAbilityEnrollmentStatus = BuyAbilityEnrollmentStatus.values().find {
        it.rawValue == rawValue
    } ?: BuyAbilityEnrollmentStatus.UNKNOWN__
  }

}
