/*
 * Maps the GraphQL enum HubStageType to Kotlin constants that carry their wire strings in
 * rawValue, and safeValueOf converts a server string without throwing.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class HubStageType(val rawValue: String) {
  ALTERNATE_OPTIONS("ALTERNATE_OPTIONS"),
  APPLY("APPLY"),
  BUDGET("BUDGET"),
  DETERMINE_VALUE("DETERMINE_VALUE"),
  FIND("FIND"),
  IN_PROGRESS("IN_PROGRESS"),
  OFFER("OFFER"),
  REVIEW_OPTIONS("REVIEW_OPTIONS"),
  START_SEARCH("START_SEARCH"),
  /**
   * Fallback for raw values that are not known to this client
   * */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists the nine server values and leaves out UNKNOWN__, which only stands for strings this
     * enum lacks.
     */
    val type: EnumType = EnumType(
      name = "HubStageType",
      values = listOf(
        "ALTERNATE_OPTIONS",
        "APPLY",
        "BUDGET",
        "DETERMINE_VALUE",
        "FIND",
        "IN_PROGRESS",
        "OFFER",
        "REVIEW_OPTIONS",
        "START_SEARCH"
      )
    )

    /**
     * Scans values() for an exact, case-sensitive rawValue match, so "APPLY" gives APPLY while
     * "apply" gives UNKNOWN__.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun safeValueOf(rawValue: String): HubStageType = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
