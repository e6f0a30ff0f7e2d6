/*
 * Holds the reschedule page: plain heading text, optional modules and optional toasts. Each module
 * has its type name and four nullable fragment fields: heading, divider, property summary card and
 * content.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/** The reschedule form's page: its heading, modules and messages. */
data class TmpRescheduleDataFragment(
  val heading: Heading?,
  val modules: List<Module>?,
  val toasts: List<Toast>?,
) : Fragment.Data {
  /**
   * A bare string with no styled spans.
   */
  data class Heading(
    val text: String,
  )

  data class Module(
    val __typename: String,
    val tourViewHeadingModuleFragment: TourViewHeadingModuleFragment?,
    val tourViewDividerModuleFragment: TourViewDividerModuleFragment?,
    val tourViewPropertySummaryCardFragment: TourViewPropertySummaryCardFragment?,
    val tourViewContentFragment: TourViewContentFragment?,
  )

  data class Toast(
    val __typename: String,
    val tmpToastFragment: TmpToastFragment,
  )
}
