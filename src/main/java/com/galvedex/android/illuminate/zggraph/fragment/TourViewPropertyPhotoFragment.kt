/*
 * Holds a home photo with an optional badge; the photo goes through the large photo fragment and
 * the badge's text through the text fragment.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/** The toured home's photo, with an optional badge. */
data class TourViewPropertyPhotoFragment(
  val propertyPhoto: PropertyPhoto?,
  val badge: Badge?,
) : Fragment.Data {
  data class PropertyPhoto(
    val __typename: String,
    val tmpLargePhotoFragment: TmpLargePhotoFragment,
  )

  /**
   * Its content may be null, leaving a badge without text.
   */
  data class Badge(
    val __typename: String,
    val content: Content?,
  )

  data class Content(
    val __typename: String,
    val tmpTextModuleFragment: TmpTextModuleFragment,
  )
}
