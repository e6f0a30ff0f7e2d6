package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.TourViewToastAppearance

/** A message the tour page shows after an action (its type names the action). */
data class TmpToastFragment(
  val __typename: String,
  val appearance: TourViewToastAppearance,
  val body: Body,
  val duration: Int,
) : Fragment.Data {
  data class Body(
    val text: String,
  )
}
