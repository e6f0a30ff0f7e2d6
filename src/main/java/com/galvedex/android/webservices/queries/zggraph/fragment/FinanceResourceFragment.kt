/*
 * Holds an entry's required title and navigation action plus an optional subtext and icon type;
 * navAction wraps NavigationActionFragment together with its __typename.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.DetailedIconType

data class FinanceResourceFragment(
  val title: String,
  val subtext: String?,
  val iconType: DetailedIconType?,
  val navAction: FinanceResourceFragment.NavAction
) : Fragment.Data {
  data class NavAction(
    val __typename: String,
    val navigationActionFragment: NavigationActionFragment
  )

}
