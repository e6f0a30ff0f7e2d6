/*
 * A label paired with a string value, both required.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

data class BuyingPowerChoiceFragment(
  val label: String,
  val `value`: String
) : Fragment.Data {
}
