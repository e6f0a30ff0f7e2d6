package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Fragment data for `fragment HdpMiniCardFragment on Property { __typename }`: the mini card of a home shown in the nearby-homes, comparable-homes and collections carousels; no reader in the app looks at its fields yet, so it carries only the object's __typename.
 */
data class HdpMiniCardFragment(
  val __typename: String,
) : Fragment.Data
