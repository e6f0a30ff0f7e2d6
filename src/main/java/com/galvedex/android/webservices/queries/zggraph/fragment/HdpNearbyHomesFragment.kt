/*
 * Holds an optional list of nearby homes, each carrying its __typename and a mini-card fragment.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Executable

data class HdpNearbyHomesFragment(
  val nearbyHomes: List<NearbyHome>?,
) : Executable.Data {
  data class NearbyHome(
    val __typename: String,
    val hdpMiniCardFragment: HdpMiniCardFragment,
  )
}
