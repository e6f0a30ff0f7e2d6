/*
 * Holds a required header text and an optional image URL string.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

data class FinanceOutcomeSummaryModuleFragment(
  val headerText: String,
  val imageUrl: String?
) : Fragment.Data {
}
