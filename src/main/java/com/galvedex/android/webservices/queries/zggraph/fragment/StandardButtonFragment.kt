/*
 * Holds a button's text, style, optional icon and navigation action; the action keeps its
 * __typename beside the NavActionFragment it was decoded into.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.ZHLButtonStyle
import com.galvedex.android.webservices.queries.zggraph.type.ZHLRatesSource

data class StandardButtonFragment(
  val text: kotlin.String,
  val buttonType: ZHLButtonStyle,
  val buttonIcon: ZHLRatesSource?,
  val navAction: StandardButtonFragment.NavAction
) : Fragment.Data {
  data class NavAction(
    val __typename: kotlin.String,
    val navActionFragment: NavActionFragment
  )

}
