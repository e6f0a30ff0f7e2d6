/*
 * Holds an open-house module result: an optional page URL, an optional list of possibly null
 * schedule entries with start and end time strings, and a required address fragment.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable

@StabilityInferred(parameters = 0)
data class HdpOpenHouseModuleFragment(
  val __typename: String,
  val hdpUrl: String?,
  val openHouseSchedule: List<OpenHouseSchedule?>?,
  val addressFragment: AddressFragment,
) : Executable.Data {
  @StabilityInferred(parameters = 1)
  data class OpenHouseSchedule(
    val startTime: String?,
    val endTime: String?,
  )
}
