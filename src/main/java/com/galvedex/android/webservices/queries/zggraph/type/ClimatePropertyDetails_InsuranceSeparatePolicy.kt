/*
 * Maps the server's strings for how strongly a separate insurance policy is needed to Kotlin
 * constants. The companion's EnumType lists the seven schema values, and safeValueOf converts
 * incoming text.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class ClimatePropertyDetails_InsuranceSeparatePolicy(val rawValue: String) {
  LIKELY_OPTIONAL("LIKELY_OPTIONAL"),
  LIKELY_REQUIRED("LIKELY_REQUIRED"),
  NOT_REQUIRED("NOT_REQUIRED"),
  RECOMMENDED("RECOMMENDED"),
  REQUIRED("REQUIRED"),
  STRONGLY_RECOMMENDED("STRONGLY_RECOMMENDED"),
  UNKNOWN("UNKNOWN"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "ClimatePropertyDetails_InsuranceSeparatePolicy",
      listOf(
        "LIKELY_OPTIONAL",
        "LIKELY_REQUIRED",
        "NOT_REQUIRED",
        "RECOMMENDED",
        "REQUIRED",
        "STRONGLY_RECOMMENDED",
        "UNKNOWN"
      )
    )

    /**
     * Does a linear, case-sensitive match on rawValue. For example, "OPTIONAL" matches nothing and
     * returns UNKNOWN__, which is a different constant from the schema's own UNKNOWN.
     */
    fun safeValueOf(rawValue: String): ClimatePropertyDetails_InsuranceSeparatePolicy =
        values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
