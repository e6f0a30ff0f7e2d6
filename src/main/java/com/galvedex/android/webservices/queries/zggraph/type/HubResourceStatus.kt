package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

/**
 * Only COMPLETE and NOT_STARTED are schema values; UNKNOWN__ is client-only.
 */
enum class HubResourceStatus(
  val rawValue: String,
) {
  COMPLETE(rawValue = "COMPLETE"),
  NOT_STARTED(rawValue = "NOT_STARTED"),
  /**
   * An enum value that may not be valid for the version of the schema used to build this
   * library. Upgrade to a newer version of the android library to have access to added
   * enum values.
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("HubResourceStatus", listOf(COMPLETE.rawValue,
        NOT_STARTED.rawValue))

    /**
     * Unknown strings return UNKNOWN__; do not send that value back in a HubResourceStatusInput.
     */
    fun safeValueOf(rawValue: String): HubResourceStatus {
      for(enumValue in values()) {
        if (enumValue.rawValue == rawValue) return enumValue
      }
      return UNKNOWN__
    }
  }
}
