package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/** A sign-in banner of a service agreement view: its text and analytics metadata. */
data class TourViewLoginBannerFragment(
  val body: Body?,
  val metadata: Metadata?,
) : Fragment.Data {
  data class Body(
    val __typename: String,
    val tmpTextModuleFragment: TmpTextModuleFragment,
  )

  data class Metadata(
    val __typename: String,
    val tourViewModuleMetadataEventsFragment: TourViewModuleMetadataEventsFragment,
  )
}
