/*
 * Holds the parsed input-screen selection: four nullable strings and four nullable wrappers. Each
 * wrapper pairs its object's __typename with a fragment parsed from that same object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * fragment MortgagePersonalizedPaymentInputScreenFragment on MortgagePersonalizedPaymentInputScreen (ZG Graph), in the generated form of the fragments beside it.
 */
data class MortgagePersonalizedPaymentInputScreenFragment(
  val creditRangeSection: CreditRangeSection?,
  val dowpaymentSection: DowpaymentSection?,
  val footerPersonalization: String?,
  val loginAndSaveActionButtonCopy: String?,
  val privacyPolicyLink: PrivacyPolicyLink?,
  val privacyPolicyText: String?,
  val saveActionButtonCopy: String?,
  val cta: Cta?,
) : Fragment.Data {
  data class CreditRangeSection(
    val __typename: String,
    val mortgageCreditRangeSectionFragment: MortgageCreditRangeSectionFragment,
  )

  /**
   * The JSON key is dowpaymentSection, spelled as it is here. The adapter matches that key
   * exactly, so the name cannot change on this side alone.
   */
  data class DowpaymentSection(
    val __typename: String,
    val mortgageDownPaymentSectionFragment: MortgageDownPaymentSectionFragment,
  )

  data class PrivacyPolicyLink(
    val __typename: String,
    val mortgageLinkFragment: MortgageLinkFragment,
  )

  /**
   * Carries the same MortgageCTAFragment that the hero's Cta wrapper holds, parsed by the same
   * fragment adapter.
   */
  data class Cta(
    val __typename: String,
    val mortgageCTAFragment: MortgageCTAFragment,
  )

}
