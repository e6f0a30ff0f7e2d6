package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

/**
 * The user persona for a data payload.
 */
enum class ZIMPersona(val rawValue: String) {
  AGENT("AGENT"),
  CONSUMER("CONSUMER"),
  UNSPECIFIED("UNSPECIFIED"),
  ZILLOW("ZILLOW"),
  /**
   * Special value used for handling unknown values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Lists the four real personas; UNKNOWN__ is kept out, and UNSPECIFIED is a separate real
     * value.
     */
    val type: EnumType = EnumType(
      name = "ZIMPersona",
      values = listOf(
        "AGENT",
        "CONSUMER",
        "UNSPECIFIED",
        "ZILLOW"
      )
    )

    /**
     * Unmatched input gives UNKNOWN__, which differs from the real value UNSPECIFIED.
     */
    fun safeValueOf(rawValue: String): ZIMPersona = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
