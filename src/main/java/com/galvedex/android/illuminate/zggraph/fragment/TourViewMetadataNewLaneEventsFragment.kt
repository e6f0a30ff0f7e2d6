package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/** A module's clickstream events, each a JSON object. */
data class TourViewMetadataNewLaneEventsFragment(
  val newLaneEvents: NewLaneEvents?,
) : Fragment.Data {
  data class NewLaneEvents(
    val closeEventJson: Any?,
    val interactionEventJson: Any?,
    val impressionEventJson: Any?,
    val updateEventJson: Any?,
  )
}
