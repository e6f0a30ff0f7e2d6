/*
 * Holds a disclaimer module's one required text string.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

data class HomeLoansDisclaimerModuleFragment(
  val text: String
) : Fragment.Data {
}
