/*
 * Holds a heading module's data: a plain heading string, a subheading read through the text
 * fragment, and analytics metadata.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/** A heading module: a plain heading and a subheading text. */
data class TourViewHeadingModuleFragment(
  val heading: Heading?,
  val subheading: Subheading?,
  val metadata: Metadata?,
) : Fragment.Data {
  /**
   * Unlike Subheading, this holds a bare string with no type name or text fragment.
   */
  data class Heading(
    val text: String,
  )

  data class Subheading(
    val __typename: String,
    val tmpTextModuleFragment: TmpTextModuleFragment,
  )

  data class Metadata(
    val __typename: String,
    val tourViewModuleMetadataEventsFragment: TourViewModuleMetadataEventsFragment,
  )
}
