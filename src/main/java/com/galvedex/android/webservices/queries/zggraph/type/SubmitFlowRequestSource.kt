/*
 * Lists the screens a submit-flow request can come from as GraphQL enum constants, each holding
 * its wire string in rawValue. safeValueOf turns a server string into a constant without throwing,
 * and any unmatched input yields UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class SubmitFlowRequestSource(
  val rawValue: String,
) {
  HDP_CTA("HDP_CTA"),
  HDP_INLINE("HDP_INLINE"),
  HDP_INLINE_FINANCE_MODULE("HDP_INLINE_FINANCE_MODULE"),
  HDP_PHOTO_GALLERY_END("HDP_PHOTO_GALLERY_END"),
  SAVED_HOME("SAVED_HOME"),
  SEARCH_RESULTS_LIST("SEARCH_RESULTS_LIST"),
  SEARCH_RESULTS_MAP("SEARCH_RESULTS_MAP"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    private val type: EnumType = EnumType(
          name = "SubmitFlowRequestSource",
          values = listOf(
            "HDP_CTA",
            "HDP_INLINE",
            "HDP_INLINE_FINANCE_MODULE",
            "HDP_PHOTO_GALLERY_END",
            "SAVED_HOME",
            "SEARCH_RESULTS_LIST",
            "SEARCH_RESULTS_MAP"
          )
      )

    /**
     * Scans values() in declaration order and compares whole strings, so "HDP_INLINE" matches
     * HDP_INLINE and never picks HDP_INLINE_FINANCE_MODULE.
     */
    public fun safeValueOf(rawValue: String): SubmitFlowRequestSource {
      for (enum in values()) {
        if (enum.rawValue == rawValue) return enum
      }
      return UNKNOWN__
    }
  }
}
