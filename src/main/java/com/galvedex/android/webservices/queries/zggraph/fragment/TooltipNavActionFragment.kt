package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * A nav action that opens a tooltip instead of navigating.
 */
data class TooltipNavActionFragment(
  val tooltip: Tooltip
) : Fragment.Data {
  data class Tooltip(
    val __typename: String,
    val zHLTooltipFragment: ZHLTooltipFragment
  )
}
