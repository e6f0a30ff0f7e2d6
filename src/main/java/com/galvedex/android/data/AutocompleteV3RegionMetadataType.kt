package com.galvedex.android.data

/**
 * if Autocomplete results are regions, then there should be this field indicating Region types
 */
enum class AutocompleteV3RegionMetadataType(val eventLabel: String) {
  /**
   * eventLabel is the analytics text, which differs from the name for ZIPCODE and FLEX_REGION.
   */
  NEIGHBORHOOD("Neighborhood"),
  ZIPCODE("Zip"),
  STATE("State"),
  CITY("City"),
  COUNTY("County"),
  FLEX_REGION("Flex"),
  BOROUGH("Borough"),
}
