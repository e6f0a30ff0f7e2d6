package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * A buying power amount shown two ways (full and compact), with its label, an optional sublabel
 * and an optional tooltip.
 */
data class BuyingPowerValueLabelFragment(
  val fullValue: String,
  val compactValue: String,
  val label: String,
  val tooltip: Tooltip?,
  val sublabel: String?
) : Fragment.Data {
  data class Tooltip(
    val __typename: String,
    val buyingPowerTooltipFragment: BuyingPowerTooltipFragment
  )
}
