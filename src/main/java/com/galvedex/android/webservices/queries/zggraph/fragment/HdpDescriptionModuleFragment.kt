package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * fragment HdpDescriptionModuleFragment on Property { description }
 */
data class HdpDescriptionModuleFragment(
  val description: String?,
) : Fragment.Data
