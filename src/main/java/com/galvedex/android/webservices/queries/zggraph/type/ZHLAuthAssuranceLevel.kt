package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class ZHLAuthAssuranceLevel(val rawValue: String) {
  AAL0("AAL0"),
  AAL1("AAL1"),
  AAL2("AAL2"),
  AAL3("AAL3"),
  /**
   * Fallback enum when encountering an unknown value. Used when reading data for which this
   * client doesn't have an enum entry
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The fallback UNKNOWN__ is left out because it is not a schema value.
     */
    val type: EnumType = EnumType(name = "ZHLAuthAssuranceLevel", values = listOf("AAL0", "AAL1",
        "AAL2", "AAL3"))

    /**
     * An unlisted level such as "AAL4" yields UNKNOWN__ rather than throwing, unlike valueOf.
     */
    fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
