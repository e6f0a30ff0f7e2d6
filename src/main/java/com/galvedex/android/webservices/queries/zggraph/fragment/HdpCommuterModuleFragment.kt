/*
 * Holds the commuter-module fields, all nullable, plus each commute entry's __typename paired with
 * its CommuteFragment.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Executable

data class HdpCommuterModuleFragment(
  val longitude: Double?,
  val latitude: Double?,
  val zpid: Int?,
  val commute: List<Commute?>?,
) : Executable.Data {
  data class Commute(
    val __typename: String,
    val commuteFragment: CommuteFragment,
  )
}
