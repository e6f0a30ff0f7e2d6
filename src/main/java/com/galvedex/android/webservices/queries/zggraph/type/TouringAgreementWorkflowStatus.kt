/*
 * Models the workflow statuses of a touring agreement as the GraphQL schema defines them.
 * safeValueOf decodes response strings into these constants.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class TouringAgreementWorkflowStatus(val rawValue: String) {
  COMPLETED(rawValue = "COMPLETED"),
  CREATED(rawValue = "CREATED"),
  EXPIRED(rawValue = "EXPIRED"),
  SIGNED_BY_AGENT(rawValue = "SIGNED_BY_AGENT"),
  /**
   * UNKNOWN is a real schema value listed in type. UNKNOWN__ is separate and is used only as the
   * decoding fallback.
   */
  UNKNOWN(rawValue = "UNKNOWN"),
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "TouringAgreementWorkflowStatus",
      values = listOf(
        "COMPLETED",
        "CREATED",
        "EXPIRED",
        "SIGNED_BY_AGENT",
        "UNKNOWN"
      )
    )

    fun safeValueOf(rawValue: String): TouringAgreementWorkflowStatus {
      return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
