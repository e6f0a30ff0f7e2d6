/*
 * Holds one step's required status and title; neither field may be null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.ZhlMacStepStatus

data class ZhlMacStepFragment(
  val status: ZhlMacStepStatus,
  val title: String
) : Fragment.Data {
}
