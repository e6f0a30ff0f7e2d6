/*
 * Holds the tour notes module: a heading and metadata, plus a property-tags block with its own
 * heading and metadata.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/** The tour notes module: its heading, the home's tags and analytics metadata. */
data class TourViewTourNotesFragment(
  val heading: Heading?,
  val propertyTags: PropertyTags?,
  val metadata: Metadata?,
) : Fragment.Data {
  data class Heading(
    val __typename: String,
    val tourViewHeadingModuleFragment: TourViewHeadingModuleFragment,
  )

  /**
   * Reuses this type's Heading and Metadata wrappers, so both levels share the heading module and
   * metadata fragments.
   */
  data class PropertyTags(
    val heading: Heading?,
    val metadata: Metadata?,
  )

  data class Metadata(
    val __typename: String,
    val tourViewModuleMetadataEventsFragment: TourViewModuleMetadataEventsFragment,
  )
}
