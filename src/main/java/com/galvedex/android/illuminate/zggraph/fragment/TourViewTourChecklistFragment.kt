/*
 * Holds a checklist as nested nullable lists: sections hold subsections, subsections hold items,
 * and every heading and item is a Text that wraps the shared text fragment.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/** The tour checklist module: sections of subsections of items. */
data class TourViewTourChecklistFragment(
  val metadata: Metadata?,
  val sections: List<Section>?,
) : Fragment.Data {
  data class Metadata(
    val __typename: String,
    val tourViewModuleMetadataEventsFragment: TourViewModuleMetadataEventsFragment,
  )

  /**
   * Unlike Text, carries no GraphQL type name.
   */
  data class Section(
    val heading: Text?,
    val subsections: List<Subsection>?,
  )

  data class Subsection(
    val heading: Text?,
    val items: List<Text>?,
  )

  data class Text(
    val __typename: String,
    val tmpTextModuleFragment: TmpTextModuleFragment,
  )
}
