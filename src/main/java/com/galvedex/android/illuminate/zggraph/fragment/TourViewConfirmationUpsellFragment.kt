/*
 * Holds an upsell module's data as four optional wrappers, each pairing a GraphQL type name with
 * the fragment that carries its text, content or photo.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/** An upsell module on the confirmation: content, a button, fine print and an icon. */
data class TourViewConfirmationUpsellFragment(
  val button: Button?,
  val content: Content?,
  val finePrint: FinePrint?,
  val icon: Icon?,
) : Fragment.Data {
  /**
   * The button carries only its text; no action is attached to it.
   */
  data class Button(
    val __typename: String,
    val tmpTextModuleFragment: TmpTextModuleFragment,
  )

  data class Content(
    val __typename: String,
    val tourViewContentFragment: TourViewContentFragment,
  )

  data class FinePrint(
    val __typename: String,
    val tmpTextModuleFragment: TmpTextModuleFragment,
  )

  data class Icon(
    val __typename: String,
    val tmpSmallPhotoFragment: TmpSmallPhotoFragment,
  )
}
