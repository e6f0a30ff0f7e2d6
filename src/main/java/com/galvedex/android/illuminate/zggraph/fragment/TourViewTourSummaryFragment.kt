package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/** A tour summary: the home's photo and the tour's details. */
data class TourViewTourSummaryFragment(
  val propertyPhoto: PropertyPhoto?,
  val tourDetails: TourDetails?,
) : Fragment.Data {
  data class PropertyPhoto(
    val __typename: String,
    val tmpMediumPhotoFragment: TmpMediumPhotoFragment,
  )

  data class TourDetails(
    val __typename: String,
    val tourViewTourDetailsFragment: TourViewTourDetailsFragment,
  )
}
