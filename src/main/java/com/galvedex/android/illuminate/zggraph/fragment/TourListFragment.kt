/*
 * Holds the tour list page's GraphQL result as immutable values; each wrapper pairs the object's
 * GraphQL type name with the fragment read from it.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/** The tour list page: its heading and modules (headings, hero image, sections of tours, CTAs). */
data class TourListFragment(
  val heading: Heading?,
  val metadata: Metadata?,
  val modules: List<Module>?,
) : Fragment.Data {
  data class Heading(
    val __typename: String,
    val tmpTextModuleFragment: TmpTextModuleFragment,
  )

  data class Metadata(
    val __typename: String,
    val tourViewMetadataEventsFragment: TourViewMetadataEventsFragment?,
  )

  /**
   * Any or all of the fragment fields may be null, so a reader must check each one; __typename
   * names the module's kind.
   */
  data class Module(
    val __typename: String,
    val tourViewCTAFragment: TourViewCTAFragment?,
    val tourViewHeadingModuleFragment: TourViewHeadingModuleFragment?,
    val tourViewHeroImageFragment: TourViewHeroImageFragment?,
    val tourViewListSectionFragment: TourViewListSectionFragment?,
  )
}
