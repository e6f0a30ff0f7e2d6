package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

/**
 * Move goal related enums
 */
enum class HubMoveGoal(
  val rawValue: String,
) {
  BUY(rawValue = "BUY"),
  RENT(rawValue = "RENT"),
  SELL(rawValue = "SELL"),
  /**
   * An enum value that may not be valid for the version of the schema used to build this
   * library. Upgrade to a newer version of the android library to have access to added
   * enum values.
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is excluded because the schema does not define it.
     */
    val type: EnumType = EnumType("HubMoveGoal", listOf(BUY.rawValue, RENT.rawValue,
        SELL.rawValue))

    /**
     * A goal string the client does not know, for example one added to the schema later, becomes
     * UNKNOWN__ instead of failing the parse.
     */
    fun safeValueOf(rawValue: String): HubMoveGoal {
      for(enumValue in values()) {
        if (enumValue.rawValue == rawValue) return enumValue
      }
      return UNKNOWN__
    }
  }
}
