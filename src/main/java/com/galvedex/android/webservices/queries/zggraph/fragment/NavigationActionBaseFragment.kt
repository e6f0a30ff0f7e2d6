package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Fragment data for `fragment NavigationActionBaseFragment on NavigationAction { __typename }`: the part shared by the sign-in, saved-homes and contact navigation actions; no reader in the app looks at its fields yet, so it carries only the object's __typename.
 */
data class NavigationActionBaseFragment(
  val __typename: String,
) : Fragment.Data
