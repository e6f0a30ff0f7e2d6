package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

/**
 * Lookups compare rawValue exactly and case sensitive, so "info" does not match INFO.
 */
enum class ProgressStateEnum(val rawValue: String) {
    INFO("INFO"),
    SUCCESS("SUCCESS"),
    WARNING("WARNING"),
    /**
     * Fallback for a raw value that is not among
     * the schema's known values
     *
     */
    UNKNOWN__("UNKNOWN__");
    companion object {
      /**
       * Lists only the three schema values; UNKNOWN__ is a client-side fallback and stays out of
       * this list.
       */
      val type: EnumType = EnumType(
          name = "ProgressStateEnum",
          values = listOf("INFO", "SUCCESS", "WARNING"),
      )

      /**
       * Any unmatched string, including an empty one, returns UNKNOWN__ rather than throwing.
       */
      fun safeValueOf(rawValue: String): ProgressStateEnum {
        return values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
      }
    }
}
