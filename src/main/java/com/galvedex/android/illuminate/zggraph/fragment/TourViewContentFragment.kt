/*
 * Holds a content module's data: heading and body both read through the shared text fragment, and
 * style carries the alignment and breakpoint settings through its wrapper; any of the three may be
 * null.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/** A content module: a heading and a body text. */
data class TourViewContentFragment(
  val heading: Heading?,
  val body: Body?,
  val style: Style?,
) : Fragment.Data {
  data class Heading(
    val __typename: String,
    val tmpTextModuleFragment: TmpTextModuleFragment,
  )

  data class Body(
    val __typename: String,
    val tmpTextModuleFragment: TmpTextModuleFragment,
  )

  data class Style(
    val __typename: String,
    val tourViewModuleStyleFragment: TourViewModuleStyleFragment,
  )
}
