package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Clickstream metadata attached to a nav action; the propensity branch carries the pre-approval propensity score.
 */
data class ClickstreamMetadataFragment(
  val __typename: String,
  val onPropensityClickstreamMetadata: OnPropensityClickstreamMetadata?
) : Fragment.Data {
  data class OnPropensityClickstreamMetadata(
    val analyticsTag: String?,
    val likelyPreapprovalPropensityScore: Double?
  )

}
