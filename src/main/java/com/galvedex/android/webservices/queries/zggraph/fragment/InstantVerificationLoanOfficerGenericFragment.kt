package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * The generic loan officer card shown when no loan officer is assigned yet.
 */
data class InstantVerificationLoanOfficerGenericFragment(
  val headerText: String,
  val subText: String,
  val availableHtml: String,
  val cta: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationLoanOfficerGenericFragment.Cta,
  val profilePictureURLGeneric: String
) : Fragment.Data {
  data class Cta(
    val text: String
  )

}
