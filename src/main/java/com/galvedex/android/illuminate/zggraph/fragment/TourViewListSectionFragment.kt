package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/** A section of the tour list: a heading, its tour cards and a call to action. */
data class TourViewListSectionFragment(
  val callToAction: CallToAction?,
  val heading: Heading?,
  val metadata: Metadata?,
  val tourCards: List<TourCard>?,
) : Fragment.Data {
  data class CallToAction(
    val __typename: String,
    val tourViewCTAFragment: TourViewCTAFragment,
  )

  data class Heading(
    val __typename: String,
    val tourViewHeadingModuleFragment: TourViewHeadingModuleFragment,
  )

  data class Metadata(
    val __typename: String,
    val tourViewModuleMetadataEventsFragment: TourViewModuleMetadataEventsFragment,
  )

  data class TourCard(
    val __typename: String,
    val tourViewTourListCardFragment: TourViewTourListCardFragment,
  )
}
