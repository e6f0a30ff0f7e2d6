/*
 * Enumerates the input collection behaviors the server can name for buying power. safeValueOf maps
 * each schema string to its constant and sends all other strings to UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class BuyingPowerInputCollectionExperience(val rawValue: String) {
  IMPLICIT_SAVE_FOR_SIGNED_IN_USERS("IMPLICIT_SAVE_FOR_SIGNED_IN_USERS"),
  NAVIGATES_TO_OUTCOME_VIEW("NAVIGATES_TO_OUTCOME_VIEW"),
  /**
   * Shows Buyability 2.0 Layout
   */
  SHOWS_BUYABILITY_2_0_LAYOUT("SHOWS_BUYABILITY_2_0_LAYOUT"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    private val type: EnumType = EnumType("BuyingPowerInputCollectionExperience",
        listOf("IMPLICIT_SAVE_FOR_SIGNED_IN_USERS", "NAVIGATES_TO_OUTCOME_VIEW",
        "SHOWS_BUYABILITY_2_0_LAYOUT"))

    /**
     * Walks values() and returns the first constant whose rawValue equals the input. An empty or
     * unmatched string gives UNKNOWN__ instead of the exception that valueOf would throw.
     */
    fun safeValueOf(rawValue: String): BuyingPowerInputCollectionExperience =
        BuyingPowerInputCollectionExperience.values().find {
        it.rawValue == rawValue
    } ?: BuyingPowerInputCollectionExperience.UNKNOWN__
  }

}
