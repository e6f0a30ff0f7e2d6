package com.galvedex.android.rachelapplication.lib.type

import com.apollographql.apollo3.api.EnumType

/**
 * The current type of the income.
 */
enum class IncomeType(
  val rawValue: String
) {
  /**
   * An employment. This is normally a W2 but can be a calendar year contract.
   */
  employment("employment"),
  /**
   * Another type of income.
   */
  other("other"),
  /**
   * A self employed income. This is normally a 1099 for the last year.
   */
  selfEmployed("selfEmployed"),
  /**
   * Income from a housing voucher of some type.
   */
  voucher("voucher"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * The schema list leaves out UNKNOWN__, which exists only on the client.
   */
  companion object {
    val type: EnumType = EnumType("IncomeType", listOf(
      "employment",
      "other",
      "selfEmployed",
      "voucher",
    ))

    /**
     * Any raw value that matches no constant, including a new server value, maps to UNKNOWN__
     * instead of throwing.
     */
    fun safeValueOf(rawValue: String): IncomeType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
