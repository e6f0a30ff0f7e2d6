package com.galvedex.android.data

/**
 * if Autocomplete results are addresses, then there should be this field with values indicating status of these addresses
 */
enum class AutocompleteV3AddressMetadataType {
  /**
   * Status values for address results; they are not used for region results.
   */
  FOR_RENT,
  FOR_SALE,
  SOLD,
  COMMUNITY,
}
