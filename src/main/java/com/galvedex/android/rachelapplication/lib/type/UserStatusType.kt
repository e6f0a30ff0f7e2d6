/*
 * Lists the user status kinds from the GraphQL schema; rawValue strings mix casing styles, such as
 * idverification beside creditReport, and must match server strings exactly.
 */
package com.galvedex.android.rachelapplication.lib.type

import com.apollographql.apollo3.api.EnumType

enum class UserStatusType(
  val rawValue: String,
) {
  backgroundReport("backgroundReport"),
  creditReport("creditReport"),
  idverification("idverification"),
  rentalApplicationPayment("rentalApplicationPayment"),
  screeningReportShare("screeningReportShare"),
  UNKNOWN__("UNKNOWN__"),
  ;
  companion object {
    val type: EnumType = EnumType(
      name = "UserStatusType",
      values = listOf(
        "backgroundReport",
        "creditReport",
        "idverification",
        "rentalApplicationPayment",
        "screeningReportShare"
      )
    )

    /**
     * Compares case-sensitively, so "idVerification" returns UNKNOWN__ rather than idverification.
     */
    fun safeValueOf(rawValue: String): UserStatusType {
      for (value in values()) {
        if (value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }
  }
}
