/*
 * Carries a response object's __typename and url together with its NavigationActionBaseFragment
 * fields.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

data class SavedHomesActionFragment(
  val __typename: String,
  val url: String,
  val navigationActionBaseFragment: NavigationActionBaseFragment,
) : Fragment.Data {
}
