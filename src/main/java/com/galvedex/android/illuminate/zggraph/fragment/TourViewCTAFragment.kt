/*
 * Holds a call-to-action module as nested values: ctaButton leads through CtaButton to
 * OnTourViewCTAButton, whose nullable fields hold each possible button kind. Buttons reach the
 * shared action and text fragments through Action and Label, and one Metadata class serves both
 * the module and its buttons.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.TourViewIcon
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleButtonType

/** A call-to-action module: its button (the home search button on the list page). */
data class TourViewCTAFragment(
  val metadata: Metadata?,
  val ctaButton: CtaButton,
) : Fragment.Data {
  data class Metadata(
    val __typename: String,
    val tourViewModuleMetadataEventsFragment: TourViewModuleMetadataEventsFragment,
  )

  data class CtaButton(
    val __typename: String,
    val onTourViewCTAButton: OnTourViewCTAButton,
  )

  /**
   * The prequalification field defaults to null, so this can be built with only the home search
   * button; readers must check both fields.
   */
  data class OnTourViewCTAButton(
    val __typename: String,
    val onTourViewHomeSearchButton: OnTourViewHomeSearchButton?,
    val onTourViewPrequalificationButton: OnTourViewPrequalificationButton? = null,
  )

  data class OnTourViewPrequalificationButton(
    val action: Action?,
    val label: Label?,
    val metadata: Metadata?,
  )

  /**
   * Its label is required, unlike the prequalification button's.
   */
  data class OnTourViewHomeSearchButton(
    val action: Action?,
    val icon: TourViewIcon?,
    val label: Label,
    val metadata: Metadata?,
    val type: TourViewModuleButtonType?,
  )

  data class Action(
    val __typename: String,
    val tourViewActionFragment: TourViewActionFragment,
  )

  data class Label(
    val __typename: String,
    val tmpTextModuleFragment: TmpTextModuleFragment,
  )
}
