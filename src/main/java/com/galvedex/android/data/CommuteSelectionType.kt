package com.galvedex.android.data

/**
 * Commute selection type for analytics reporting.
 */
enum class CommuteSelectionType(val analyticsValue: String) {
  /**
   * analyticsValue equals the constant name; renaming a constant leaves the reported value
   * unchanged.
   */
  MANUAL("MANUAL"),
  AUTOCOMPLETE("AUTOCOMPLETE"),
}
