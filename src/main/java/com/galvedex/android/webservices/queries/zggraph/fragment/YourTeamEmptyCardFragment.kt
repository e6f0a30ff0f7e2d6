/*
 * Holds the content of a card: an optional background color and image URL, header and description
 * text, two buttons and a required TeamMemberType. The adapter that builds it is not part of this
 * file.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.TeamMemberType

data class YourTeamEmptyCardFragment(
  val backgroundColor: String?,
  val benefitsButton: YourTeamEmptyCardFragment.BenefitsButton,
  val ctaInfo: YourTeamEmptyCardFragment.CtaInfo,
  val description: YourTeamEmptyCardFragment.Description,
  val headerText: YourTeamEmptyCardFragment.HeaderText,
  val imageUrl: String?,
  val teamMemberType: TeamMemberType
) : Fragment.Data {
  /**
   * Each nested wrapper pairs a concrete __typename with a spread fragment; both buttons use
   * StandardModuleButtonFragment and both texts use DynamicTextFragment.
   */
  data class BenefitsButton(
    val __typename: String,
    val standardModuleButtonFragment: StandardModuleButtonFragment
  )

  data class CtaInfo(
    val __typename: String,
    val standardModuleButtonFragment: StandardModuleButtonFragment
  )

  data class Description(
    val __typename: String,
    val dynamicTextFragment: DynamicTextFragment
  )

  data class HeaderText(
    val __typename: String,
    val dynamicTextFragment: DynamicTextFragment
  )

}
