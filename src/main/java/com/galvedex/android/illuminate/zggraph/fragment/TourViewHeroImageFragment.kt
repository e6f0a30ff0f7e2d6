/*
 * Holds a hero image module's data; the photo is required, while the analytics metadata may be
 * absent.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/** A hero image module: one photo. */
data class TourViewHeroImageFragment(
  val metadata: Metadata?,
  val photo: Photo,
) : Fragment.Data {
  data class Metadata(
    val __typename: String,
    val tourViewModuleMetadataEventsFragment: TourViewModuleMetadataEventsFragment,
  )

  /**
   * Reaches the photo's format list through the photo fragment.
   */
  data class Photo(
    val __typename: String,
    val tourViewModulePhotoFragment: TourViewModulePhotoFragment,
  )
}
