/*
 * Mirrors the six virtual-tour provider keys of the GraphQL enum, with UNKNOWN__ for any key the
 * client does not recognize.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class ApprovedThirdPartyVirtualTourProviderKeys(val rawValue: String) {
  CLOUDPANO("CLOUDPANO"),
  INSIDEMAPS("INSIDEMAPS"),
  MATTERPORT("MATTERPORT"),
  PANOSKIN("PANOSKIN"),
  TOURBUILDER("TOURBUILDER"),
  ZILLOW_IMX("ZILLOW_IMX"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema-facing value list excludes UNKNOWN__, so only the six provider keys are
     * described.
     */
    val type: EnumType = EnumType(
      name = "ApprovedThirdPartyVirtualTourProviderKeys",
      values = listOf(
        "CLOUDPANO",
        "INSIDEMAPS",
        "MATTERPORT",
        "PANOSKIN",
        "TOURBUILDER",
        "ZILLOW_IMX"
      )
    )

    /**
     * Unmatched or differently cased keys resolve to UNKNOWN__, for example "Matterport".
     */
    fun safeValueOf(rawValue: String): ApprovedThirdPartyVirtualTourProviderKeys = values().find {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
