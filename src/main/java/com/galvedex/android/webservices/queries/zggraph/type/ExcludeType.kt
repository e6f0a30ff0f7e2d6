/*
 * Enum of the seven ExcludeType schema values, each holding its exact wire string, plus UNKNOWN__
 * for anything else.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class ExcludeType (val rawValue: String) {
  ACCEPTING_BACKUPOFFERS("ACCEPTING_BACKUPOFFERS"),
  CONTINGENT_LISTING("CONTINGENT_LISTING"),
  NO_HOA_DATA("NO_HOA_DATA"),
  PENDING("PENDING"),
  SENIOR_COMMUNITY("SENIOR_COMMUNITY"),
  UNDER_CONTRACT("UNDER_CONTRACT"),
  UNMAPPABLE("UNMAPPABLE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ExcludeType", listOf("ACCEPTING_BACKUPOFFERS", "CONTINGENT_LISTING", "NO_HOA_DATA", "PENDING", "SENIOR_COMMUNITY", "UNDER_CONTRACT", "UNMAPPABLE"))

    /**
     * Compares the input against all eight constants in order, so "pending" matches none and
     * returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ExcludeType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
