/*
 * Holds a confirmation upsell made of four optional parts: button, content, fine print and icon,
 * each keeping its __typename next to the fragment that carries its data.
 */
package com.callano.android.touring.network.zggraph.fragment

import com.apollographql.apollo3.api.Executable

data class TourViewConfirmationZHLUpsellFragment(
  val button: Button?,
  val content: Content?,
  val finePrint: FinePrint?,
  val icon: Icon?
) : Executable.Data {
  /**
   * Button and FinePrint share one fragment type, TmpTextModuleFragment.
   */
  data class Button(
    val __typename: String,
    val tmpTextModuleFragment: TmpTextModuleFragment
  )

  data class Content(
    val __typename: String,
    val tourViewContentFragment: TourViewContentFragment
  )

  data class FinePrint(
    val __typename: String,
    val tmpTextModuleFragment: TmpTextModuleFragment
  )

  data class Icon(
    val __typename: String,
    val tmpSmallPhotoFragment: TmpSmallPhotoFragment
  )
}
