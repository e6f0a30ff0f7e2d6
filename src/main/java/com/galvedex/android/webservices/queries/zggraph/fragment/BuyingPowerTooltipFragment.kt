/*
 * Tooltip text with a required title and an optional heading and body.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

data class BuyingPowerTooltipFragment(
  val title: String,
  val heading: String?,
  val body: String?
) : Fragment.Data {
}
