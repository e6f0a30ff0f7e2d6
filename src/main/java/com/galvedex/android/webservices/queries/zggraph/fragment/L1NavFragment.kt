package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * `fragment L1NavFragment on HubL1NavAction { analyticsTag showAbad loanID }`: a navigation to the
 * home loans L1 screen, with the loan it opens and whether the legacy (ABAD) experience is shown.
 */
data class L1NavFragment(
  val analyticsTag: String?,
  val showAbad: Boolean?,
  val loanID: String?
) : Fragment.Data
