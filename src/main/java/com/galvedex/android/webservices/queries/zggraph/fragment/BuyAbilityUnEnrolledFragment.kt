/*
 * Holds the unenrolled buy ability case: the object's __typename plus a block of header,
 * zhlAttributionText, body and legal texts and a call-to-action button with its copy and
 * enrollment status. Only bodyText may be null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityEnrollmentStatus

data class BuyAbilityUnEnrolledFragment(
  val __typename: String,
  val onBuyAbilityUnenrolled: OnBuyAbilityUnenrolled
) : Fragment.Data {
  data class CtaButton(
    val ctaCopyText: String,
    val enrollmentStatus: BuyAbilityEnrollmentStatus
  )

  data class OnBuyAbilityUnenrolled(
    val header: String,
    val zhlAttributionText: String,
    val bodyText: String?,
    val legalText: String,
    val ctaButton: BuyAbilityUnEnrolledFragment.CtaButton
  )

}
