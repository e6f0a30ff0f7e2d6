/*
 * Holds the two submit-flow request types of the GraphQL schema, CONTACT_AGENT and REQUEST_TOUR.
 * safeValueOf maps a server string to one of them, or to UNKNOWN__ when it matches neither.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class SubmitFlowRequestType(
  val rawValue: String,
) {
  CONTACT_AGENT("CONTACT_AGENT"),
  REQUEST_TOUR("REQUEST_TOUR"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    private val type: EnumType = EnumType(name = "SubmitFlowRequestType", values =
        listOf("CONTACT_AGENT", "REQUEST_TOUR"))

    fun safeValueOf(rawValue: String): SubmitFlowRequestType {
      for (enum in values()) {
        if (enum.rawValue == rawValue) return enum
      }
      return UNKNOWN__
    }
  }
}
