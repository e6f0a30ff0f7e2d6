/*
 * Holds a property's optional country and optional affordabilityEstimate. The estimate pairs its
 * __typename with AffordabilityEstimateFragment data read from the same object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * fragment HdpRefiModuleFragment on Property { affordabilityEstimate { __typename
 * ...AffordabilityEstimateFragment } country }
 */
data class HdpRefiModuleFragment(
  val affordabilityEstimate: AffordabilityEstimate?,
  val country: String?,
) : Fragment.Data {
  data class AffordabilityEstimate(
    val __typename: String,
    val affordabilityEstimateFragment: AffordabilityEstimateFragment,
  )
}
