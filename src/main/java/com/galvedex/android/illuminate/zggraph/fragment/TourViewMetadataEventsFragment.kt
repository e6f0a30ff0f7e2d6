package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/** A tour view page's analytics metadata; the list page asks for its type only. */
data class TourViewMetadataEventsFragment(
  val __typename: String,
) : Fragment.Data
