package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/** A photo in the formats the server offers, with its label. */
data class TourViewModulePhotoFragment(
  val formats: List<Format>,
  val label: String?,
) : Fragment.Data {
  data class Format(
    val __typename: String,
    val tourViewModulePhotoFormatFragment: TourViewModulePhotoFormatFragment,
  )
}
