/*
 * Holds the parsed screeningCriteria object as a data class; both the criteria and each of its six
 * string fields may be null.
 */
package com.galvedex.android.hdp.rentals.data.gql.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable

@StabilityInferred(parameters = 1)
data class HdpHousingConnectorFragment(
  val screeningCriteria: ScreeningCriteria?
) : Executable.Data {
  @StabilityInferred(parameters = 1)
  data class ScreeningCriteria(
    val evictionHistory: String?,
    val creditScore: String?,
    val incomeToRent: String?,
    val pastDebt: String?,
    val rentalHistory: String?,
    val additional: String?
  )
}
