package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.TourViewNavigationActionOperation

/** What a tour view element does when tapped: a navigation in the app, a text message or a link. */
data class TourViewActionFragment(
  val __typename: String,
  val onTourViewNavigationAction: OnTourViewNavigationAction?,
  val onTourViewTriggerSMSAction: OnTourViewTriggerSMSAction?,
  val onTourViewExternalNavigationAction: OnTourViewExternalNavigationAction?,
) : Fragment.Data {
  data class OnTourViewNavigationAction(
    val appointmentHash: String?,
    val operation: TourViewNavigationActionOperation,
  )

  data class OnTourViewTriggerSMSAction(
    val messageBody: String,
    val recipientPhoneNumber: String,
  )

  data class OnTourViewExternalNavigationAction(
    val url: String?,
  )
}
