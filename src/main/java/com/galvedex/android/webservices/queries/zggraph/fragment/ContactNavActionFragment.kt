/*
 * Pairs a required value string and __typename with a NavigationActionBaseFragment's fields.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

data class ContactNavActionFragment(
  val __typename: String,
  val value: String,
  val navigationActionBaseFragment: NavigationActionBaseFragment,
) : Fragment.Data {
}
