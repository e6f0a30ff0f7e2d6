package com.galvedex.android.data

/**
 * if ViewServer autocompleteV3 result, then there should be this field indicating result type
 */
enum class AutocompleteV3ResultType {
  /**
   * Tells whether a result carries region metadata or address metadata.
   */
  REGION,
  ADDRESS,
}
