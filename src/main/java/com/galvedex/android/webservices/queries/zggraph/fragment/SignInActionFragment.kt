/*
 * Carries a response object's __typename together with its NavigationActionBaseFragment fields,
 * with nothing else selected.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

data class SignInActionFragment(
  val __typename: String,
  val navigationActionBaseFragment: NavigationActionBaseFragment,
) : Fragment.Data {
}
