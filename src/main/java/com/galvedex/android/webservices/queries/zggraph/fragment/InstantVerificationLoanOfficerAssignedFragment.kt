/*
 * Groups the assigned loan officer's two required NMLS strings, optional email and picture URL,
 * and a required list of contacts. Each contact holds CTAs, and each CTA has an icon and a nav
 * action.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.ZHLIcon

/**
 * The loan officer assigned to the user, with the ways to contact them.
 */
data class InstantVerificationLoanOfficerAssignedFragment(
  val contact: List<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationLoanOfficerAssignedFragment.Contact?>,
  val email: String?,
  val nmlsCompany: String,
  val nmlsLO: String,
  val profilePictureURLAssigned: String?
) : Fragment.Data {
  /**
   * Both the contact list and this cta list are non-null but may contain null entries.
   */
  data class Contact(
    val cta: List<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationLoanOfficerAssignedFragment.Cta?>
  )

  data class Cta(
    val buttonIcon: ZHLIcon,
    val navAction: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationLoanOfficerAssignedFragment.NavAction
  )

  /**
   * onContactNavAction is filled only when the adapter finds a ContactNavAction typename.
   */
  data class NavAction(
    val __typename: String,
    val onContactNavAction: OnContactNavAction?
  )

  data class OnContactNavAction(
    val contactURI: String,
    val showAbad: Boolean,
    val text: String
  )

}
