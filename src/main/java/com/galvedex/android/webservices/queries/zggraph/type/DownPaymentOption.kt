/*
 * Enum of the DownPaymentOption schema values AMOUNT and PERCENT, with UNKNOWN__ reserved for
 * unmatched strings.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class DownPaymentOption (val rawValue: String) {
  AMOUNT("AMOUNT"),
  PERCENT("PERCENT"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("DownPaymentOption", listOf("AMOUNT", "PERCENT"))

    /**
     * The comparison on rawValue is case-sensitive, so "percent" resolves to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): DownPaymentOption = values().firstOrNull {
        it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
