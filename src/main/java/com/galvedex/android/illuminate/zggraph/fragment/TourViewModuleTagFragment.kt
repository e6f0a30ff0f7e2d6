/*
 * Holds a tag's data: appearance and size values that set its look, its text read through the text
 * fragment, and analytics metadata. Every field is optional, so a renderer must cope with a tag
 * that has no text or no set size.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTagAppearance
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTagSize

/** A tag on a tour card (the tour's state). */
data class TourViewModuleTagFragment(
  val appearance: TourViewModuleTagAppearance?,
  val content: Content?,
  val metadata: Metadata?,
  val size: TourViewModuleTagSize?,
) : Fragment.Data {
  data class Content(
    val __typename: String,
    val tmpTextModuleFragment: TmpTextModuleFragment,
  )

  data class Metadata(
    val __typename: String,
    val tourViewModuleMetadataEventsFragment: TourViewModuleMetadataEventsFragment,
  )
}
