/*
 * Holds a required header, an optional subheader and image URL, and an optional button built from
 * StandardModuleButtonFragment with its __typename.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

data class FinanceUpsellModuleFragment(
  val header: String,
  val subheader: String?,
  val imageUrl: String?,
  val upsellButtonV2: FinanceUpsellModuleFragment.UpsellButtonV2?
) : Fragment.Data {
  data class UpsellButtonV2(
    val __typename: String,
    val standardModuleButtonFragment: StandardModuleButtonFragment
  )

}
