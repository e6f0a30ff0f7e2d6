/*
 * Pairs each other-button form variant with its config string, and map turns a string back into a
 * variant, giving null for null or unknown input.
 */
package com.galvedex.android.ctaprovider.enum_

/**
 * The form config variant for OtherButton.
 */
enum class OtherButtonVariant(val value: String) {
  AUCTION_FORM_VARIANT(value = "super_traffic_optimized"),
  AGENT_DIRECTORY_FORM_VARIANT(value = "agent_directory"),
  FORECLOSURE_FORM_VARIANT(value = "foreclosure_specialist"),
  ;

  companion object {
    fun map(value: String?): OtherButtonVariant? {
      return values().firstOrNull { it.value == value }
    }
  }
}
