/*
 * Pairs an optional icon type with the required shared message fields in zimMessageFragment and
 * keeps the GraphQL type name alongside them.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.ZIMIconType

data class ZimSystemConfirmationMessageFragment(
  val __typename: String,
  val icon: ZIMIconType?,
  val zimMessageFragment: ZimMessageFragment,
) : Fragment.Data {
}
