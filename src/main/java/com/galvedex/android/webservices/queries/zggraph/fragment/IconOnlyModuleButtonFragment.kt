/*
 * Holds a button with an optional HubIconType icon and a required navigation action that pairs
 * __typename with NavigationActionFragment data.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.HubIconType

data class IconOnlyModuleButtonFragment(
  val buttonIcon: HubIconType?,
  val navAction: IconOnlyModuleButtonFragment.NavAction
) : Fragment.Data {
  data class NavAction(
    val __typename: String,
    val navigationActionFragment: NavigationActionFragment
  )

}
