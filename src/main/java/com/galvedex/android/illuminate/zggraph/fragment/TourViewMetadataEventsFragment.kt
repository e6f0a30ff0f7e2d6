package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/** A tour view page's analytics metadata: its type and, where asked, its clickstream events. */
data class TourViewMetadataEventsFragment(
  val __typename: String,
  val events: Events? = null,
) : Fragment.Data {
  data class Events(
    val __typename: String,
    val tourViewMetadataNewLaneEventsFragment: TourViewMetadataNewLaneEventsFragment?,
  )
}
