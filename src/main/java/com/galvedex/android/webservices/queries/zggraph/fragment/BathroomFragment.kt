package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment


/**
 * Bathroom counts of a property from its RESO facts.
 */
data class BathroomFragment(
  val resoFacts: BathroomFragment.ResoFacts?,
) : Fragment.Data {
  data class ResoFacts(
    val bathroomsFloat: Double?,
    val bathroomsFull: Int?,
    val bathroomsThreeQuarter: Int?,
    val bathroomsHalf: Int?,
    val bathroomsOneQuarter: Int?,
    val bathroomsPartial: Int?,
  )
}
