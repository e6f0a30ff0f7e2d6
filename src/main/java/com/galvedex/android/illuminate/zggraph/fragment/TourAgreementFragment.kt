package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.TouringAgreementWorkflowStatus

/** A touring agreement: its workflow status, its buyer, and the view shown to sign it in. */
data class TourAgreementFragment(
  val workflowStatus: TouringAgreementWorkflowStatus?,
  val buyer: Buyer?,
  val agreementViews: AgreementViews?,
) : Fragment.Data {
  /** The agreement's buyer; [isCurrentUser] tells whether it is the signed-in viewer. */
  data class Buyer(
    val isCurrentUser: Boolean?,
  )

  data class AgreementViews(
    val agreementLoginView: AgreementLoginView?,
  )

  data class AgreementLoginView(
    val __typename: String,
    val serviceAgreementViewFragment: ServiceAgreementViewFragment,
  )
}
