/*
 * Holds one market-value module response: its __typename plus two nested fragments read from the
 * same object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Executable

data class HdpMarketValueFragment(
  val __typename: String,
  val zestimateModuleFragment: ZestimateModuleFragment,
  val comparableHomesModuleFragment: ComparableHomesModuleFragment,
) : Executable.Data
