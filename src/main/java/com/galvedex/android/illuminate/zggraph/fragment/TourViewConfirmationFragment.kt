/*
 * Holds a confirmation module's data: an icon value, plus message, style and heading wrappers that
 * each carry a GraphQL type name and the shared fragment with the content.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.TourViewIcon

/** A confirmation module: an icon and a message. */
data class TourViewConfirmationFragment(
  val confirmationIcon: TourViewIcon?,
  val message: Message?,
  val style: Style?,
  val heading: Heading? = null,
) : Fragment.Data {
  /**
   * Optional in the constructor, defaulting to null.
   */
  data class Heading(
    val __typename: String,
    val tourViewHeadingModuleFragment: TourViewHeadingModuleFragment,
  )

  data class Message(
    val __typename: String,
    val tmpTextModuleFragment: TmpTextModuleFragment,
  )

  data class Style(
    val __typename: String,
    val tourViewModuleStyleFragment: TourViewModuleStyleFragment,
  )
}
