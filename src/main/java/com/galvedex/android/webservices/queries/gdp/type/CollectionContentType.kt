package com.galvedex.android.webservices.queries.gdp.type

import com.apollographql.apollo3.api.EnumType

/**
 * Collection content type enum.
 * */
enum class CollectionContentType(val rawValue: String) {
  /**
   * For Rent collection
   * */
  FOR_RENT("FOR_RENT"),

  /**
   * For Sale collection
   * */
  FOR_SALE("FOR_SALE"),

  /**
   * Upsell collection
   * */
  UPSELL_ZHL("UPSELL_ZHL"),

  /**
   * No `CollectionContentType` is suited for this constant, that is
   * added when the server responded with a newer schema version than
   * the client is able to parse
   * */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only the schema values; UNKNOWN__ is left out because it is a client-side fallback,
     * not a server value.
     */
    val type : EnumType = EnumType("CollectionContentType", listOf(
      "FOR_RENT",
      "FOR_SALE",
      "UPSELL_ZHL"
    ))

    /**
     * Matching is exact and case-sensitive: "for_rent" or any value added to the schema later maps
     * to UNKNOWN__ rather than throwing.
     */
    fun safeValueOf(rawValue: String): CollectionContentType = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
