/*
 * Holds one tour card as optional wrappers, each pairing a GraphQL type name with a reused
 * fragment: the action fragment for what a tap does, the photo fragment for the home's image, the
 * tag fragment for its label.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/** One tour on the list: the home's photo, title, subtitle, heading, tag and what a tap does. */
data class TourViewTourListCardFragment(
  val action: Action?,
  val heading: Text?,
  val metadata: Metadata?,
  val propertyPhoto: PropertyPhoto?,
  val subtitle: Text?,
  val tag: Tag?,
  val title: Text?,
) : Fragment.Data {
  data class Action(
    val __typename: String,
    val tourViewActionFragment: TourViewActionFragment,
  )

  /**
   * Shared by heading, title and subtitle, which all read through the text fragment.
   */
  data class Text(
    val __typename: String,
    val tmpTextModuleFragment: TmpTextModuleFragment,
  )

  data class Metadata(
    val __typename: String,
    val tourViewModuleMetadataEventsFragment: TourViewModuleMetadataEventsFragment,
  )

  data class PropertyPhoto(
    val __typename: String,
    val tourViewModulePhotoFragment: TourViewModulePhotoFragment,
  )

  data class Tag(
    val __typename: String,
    val tourViewModuleTagFragment: TourViewModuleTagFragment,
  )
}
