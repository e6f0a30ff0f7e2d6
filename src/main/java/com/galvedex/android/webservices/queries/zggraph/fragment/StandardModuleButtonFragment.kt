/*
 * Holds a module button's optional icon, style, nav action and text; only buttonIcon may be null,
 * and the action pairs its __typename with a NavigationActionFragment.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.HubButtonStyle
import com.galvedex.android.webservices.queries.zggraph.type.HubIconType

data class StandardModuleButtonFragment(
  val buttonIcon: HubIconType?,
  val buttonType: HubButtonStyle,
  val navAction: StandardModuleButtonFragment.NavAction,
  val text: kotlin.String
) : Fragment.Data {
  data class NavAction(
    val __typename: kotlin.String,
    val navigationActionFragment: NavigationActionFragment
  )

}
