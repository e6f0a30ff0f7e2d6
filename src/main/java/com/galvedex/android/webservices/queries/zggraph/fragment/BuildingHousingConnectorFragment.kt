/*
 * Holds the housing-connector fragment's data: an optional screening-criteria object with six
 * nullable string requirements, filled by the matching response adapter.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Executable

data class BuildingHousingConnectorFragment(
  val screeningCriteria: ScreeningCriteria?
) : Executable.Data {
  data class ScreeningCriteria(
    val additional: String?,
    val creditScore: String?,
    val evictionHistory: String?,
    val incomeToRent: String?,
    val pastDebt: String?,
    val rentalHistory: String?
  )
}
