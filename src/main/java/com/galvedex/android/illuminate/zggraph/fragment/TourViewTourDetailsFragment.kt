package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/** A tour's details: a heading, the home's address and the tour's time. */
data class TourViewTourDetailsFragment(
  val heading: Text?,
  val propertyAddress: Text?,
  val appointmentTime: Text?,
) : Fragment.Data {
  data class Text(
    val __typename: String,
    val tmpTextModuleFragment: TmpTextModuleFragment,
  )
}
