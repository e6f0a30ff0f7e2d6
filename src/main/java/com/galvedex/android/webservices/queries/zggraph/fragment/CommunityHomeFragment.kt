package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * The fields a community's available home and buildable plan share: zpid, marketing name, photo and the
 * formatted chip (main price and quick facts).
 */
data class CommunityHomeFragment(
  val zpid: Int?,
  val marketingName: String?,
  val mediumImageLink: String?,
  val formattedChip: FormattedChip?,
) : Fragment.Data {
  data class FormattedChip(
    val mainPrice: MainPrice?,
    val quickFacts: List<QuickFact?>?,
  )

  data class MainPrice(
    val __typename: String,
    val chipElementFragment: ChipElementFragment,
  )

  data class QuickFact(
    val __typename: String,
    val chipElementFragment: ChipElementFragment,
  )
}
