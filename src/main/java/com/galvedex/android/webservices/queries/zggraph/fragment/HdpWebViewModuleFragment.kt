package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * fragment HdpWebViewModuleFragment on Property { zpid latitude longitude timeZone }
 */
data class HdpWebViewModuleFragment(
  val zpid: Int?,
  val latitude: Double?,
  val longitude: Double?,
  val timeZone: String?,
) : Fragment.Data
