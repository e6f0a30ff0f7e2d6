/*
 * Holds a required icon, an optional title, and a nav action that pairs its concrete typename and
 * analytics tag with TooltipNavActionFragment.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.ZHLIconType

data class ZHLTooltipButtonFragment(
  val icon: ZHLIconType,
  val title: String?,
  val navAction: ZHLTooltipButtonFragment.NavAction
) : Fragment.Data {
  data class NavAction(
    val __typename: String,
    val analyticsTag: String,
    val tooltipNavActionFragment: TooltipNavActionFragment
  )

}
