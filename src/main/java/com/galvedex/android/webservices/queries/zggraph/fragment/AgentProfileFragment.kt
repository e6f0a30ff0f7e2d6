package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment


/**
 * The public profile of an agent: rating and office location.
 */
data class AgentProfileFragment(
  val ratingAverage: Double?,
  val ratingCount: Int?,
  val profileUrl: String?,
  val officeCity: String?,
  val officeState: String?,
) : Fragment.Data
