package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.TourViewDividerType

/** A divider between the tour page's modules. */
data class TourViewDividerModuleFragment(
  val type: TourViewDividerType,
) : Fragment.Data
