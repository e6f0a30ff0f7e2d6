package com.galvedex.android.touring.zggraph.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowIcon

/**
 * A submit flow tip: its text and, if any, its icon.
 */
data class SubmitFlowTipFragment(
  val icon: SubmitFlowIcon?,
  val text: String,
) : Fragment.Data
