package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class HubButtonStyle(
  val rawValue: String,
) {
  /**
   * rawValue is the exact wire string, so renaming the Kotlin constant alone does not change what
   * is sent or parsed.
   */
  CAUTION(rawValue = "CAUTION"),
  PRIMARY(rawValue = "PRIMARY"),
  SECONDARY(rawValue = "SECONDARY"),
  TERTIARY(rawValue = "TERTIARY"),
  TEXT_ONLY(rawValue = "TEXT_ONLY"),
  /**
   * An enum value that may not be valid for the version of the schema used to build this
   * library. Upgrade to a newer version of the android library to have access to added
   * enum values.
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is left out of this list because it is a client-side fallback, not a value the
     * schema defines.
     */
    val type: EnumType = EnumType("HubButtonStyle", listOf(CAUTION.rawValue, PRIMARY.rawValue,
        SECONDARY.rawValue, TERTIARY.rawValue, TEXT_ONLY.rawValue))

    /**
     * An unrecognised or differently cased string maps to UNKNOWN__ instead of throwing as valueOf
     * would; "primary" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): HubButtonStyle {
      for(enumValue in values()) {
        if (enumValue.rawValue == rawValue) return enumValue
      }
      return UNKNOWN__
    }
  }
}
