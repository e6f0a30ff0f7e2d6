package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleAlignContentStyle
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleDisplayMediaBreakpointStyle

/** How a module lays out its content. */
data class TourViewModuleStyleFragment(
  val alignContent: TourViewModuleAlignContentStyle?,
  val displayMediaBreakpoint: TourViewModuleDisplayMediaBreakpointStyle?,
) : Fragment.Data
