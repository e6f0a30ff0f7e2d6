/*
 * Models the GraphQL team member types AGENT and LOAN_OFFICER. safeValueOf maps a raw string to
 * one of them and returns UNKNOWN__ for anything else, including an empty string.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class TeamMemberType(
  val rawValue: String,
) {
  AGENT("AGENT"),
  LOAN_OFFICER("LOAN_OFFICER"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(name = "TeamMemberType", values = listOf("AGENT", "LOAN_OFFICER"))

    fun safeValueOf(rawValue: String): TeamMemberType {
      for (enum in values()) {
        if (enum.rawValue == rawValue) return enum
      }
      return UNKNOWN__
    }
  }
}
