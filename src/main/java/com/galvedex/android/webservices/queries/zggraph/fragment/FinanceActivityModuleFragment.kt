/*
 * Holds a module's required header, an optional subheader and an optional button whose fields come
 * from StandardModuleButtonFragment.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

data class FinanceActivityModuleFragment(
  val header: String,
  val subheader: String?,
  val activityButtonV2: FinanceActivityModuleFragment.ActivityButtonV2?
) : Fragment.Data {
  data class ActivityButtonV2(
    val __typename: String,
    val standardModuleButtonFragment: StandardModuleButtonFragment
  )

}
