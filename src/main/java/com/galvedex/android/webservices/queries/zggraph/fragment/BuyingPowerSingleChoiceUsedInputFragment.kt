/*
 * A used single-choice input: its BuyingPowerInputType and the chosen value as a String, both
 * required.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputType

data class BuyingPowerSingleChoiceUsedInputFragment(
  val `type`: BuyingPowerInputType,
  val `value`: String
) : Fragment.Data {
}
