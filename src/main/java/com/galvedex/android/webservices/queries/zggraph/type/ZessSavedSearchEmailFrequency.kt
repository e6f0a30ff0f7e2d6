package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

/**
 * The frequency of email updates for a saved search
 */
enum class ZessSavedSearchEmailFrequency(val rawValue: String) {
  DAILY("DAILY"),
  INSTANT("INSTANT"),
  NEVER("NEVER"),
  /**
   * Special value used for handling unknown values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The three real frequencies only; UNKNOWN__ stays out, so edits must keep this list and the
     * entries aligned.
     */
    val type: EnumType = EnumType(
      name = "ZessSavedSearchEmailFrequency",
      values = listOf(
        "DAILY",
        "INSTANT",
        "NEVER"
      )
    )

    /**
     * Unknown frequency strings return UNKNOWN__, which is distinct from NEVER.
     */
    fun safeValueOf(rawValue: String): ZessSavedSearchEmailFrequency = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
