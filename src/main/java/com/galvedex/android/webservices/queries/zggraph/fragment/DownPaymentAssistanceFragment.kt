package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Down payment assistance programs found for a property: how many, and the largest amount offered.
 */
data class DownPaymentAssistanceFragment(
  val downPaymentAssistance: DownPaymentAssistance?
) : Fragment.Data {
  data class DownPaymentAssistance(
    val resultCount: Int?,
    val maxAssistance: Double?
  )

}
