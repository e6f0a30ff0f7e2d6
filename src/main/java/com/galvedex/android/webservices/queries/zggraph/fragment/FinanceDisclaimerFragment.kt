/*
 * Holds a single required text string and nothing else.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

data class FinanceDisclaimerFragment(
  val text: String
) : Fragment.Data {
}
