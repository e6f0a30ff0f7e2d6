/*
 * Holds a title read through DynamicTextFragment, a popperIcon of HubIconType and a navAction read
 * through NavigationActionFragment, all three non-null; each nested wrapper keeps the object's
 * __typename beside its fragment.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.HubIconType

data class TitleWithPopperFragment(
  val title: TitleWithPopperFragment.Title,
  val popperIcon: HubIconType,
  val navAction: TitleWithPopperFragment.NavAction
) : Fragment.Data {
  data class NavAction(
    val __typename: String,
    val navigationActionFragment: NavigationActionFragment
  )

  data class Title(
    val __typename: String,
    val dynamicTextFragment: DynamicTextFragment
  )

}
