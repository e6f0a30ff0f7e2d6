/*
 * Enum of the FeeGroupType schema values OPTIONAL, REQUIRED and UNGROUPED, with UNKNOWN__ as the
 * fallback.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class FeeGroupType (val rawValue: String) {
  OPTIONAL("OPTIONAL"),
  REQUIRED("REQUIRED"),
  UNGROUPED("UNGROUPED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("FeeGroupType", listOf("OPTIONAL", "REQUIRED", "UNGROUPED"))

    /**
     * Strings that are unrecognised or differ in case map to UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): FeeGroupType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
