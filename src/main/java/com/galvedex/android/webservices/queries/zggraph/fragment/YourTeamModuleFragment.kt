package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * `fragment YourTeamModuleFragment on YourTeamModule { __typename }`. Nothing in the app reads a field of it, so it carries only
 * the concrete type name of the object it was read from.
 */
data class YourTeamModuleFragment(
  val __typename: String
) : Fragment.Data
