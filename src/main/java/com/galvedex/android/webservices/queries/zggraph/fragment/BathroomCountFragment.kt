/*
 * Wraps four bathroom counts, one per kind, in a nested FactsAndFeatures object; the object and
 * every count inside it may be null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment


/**
 * Bathroom counts of a property result by kind.
 */
data class BathroomCountFragment(
  val factsAndFeatures: BathroomCountFragment.FactsAndFeatures?,
) : Fragment.Data {
  data class FactsAndFeatures(
    val fullBathroomCount: Int?,
    val halfBathroomCount: Int?,
    val quarterBathroomCount: Int?,
    val threeQuarterBathroomCount: Int?,
  )
}
