package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * `fragment NavigationActionFragment on HubNavAction { __typename ...L1NavFragment }`: what a hub
 * module button does. [l1NavFragment] is set only when the action is a HubL1NavAction.
 */
data class NavigationActionFragment(
  val __typename: String,
  val l1NavFragment: L1NavFragment?
) : Fragment.Data
