/*
 * Holds the fields of a commute GraphQL fragment as immutable data, with nested types for the
 * commute details, each travel mode and its duration. Every property is nullable, including the
 * list entries, so callers must handle absence at every level. Implementing Executable.Data marks
 * it as response data that Apollo can return.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.CommuteModeType

@StabilityInferred(parameters = 0)
public data class CommuteFragment(
  public val address: String?,
  public val label: String?,
  public val modesOfCommute: List<CommuteModeType?>?,
  public val latitude: Double?,
  public val longitude: Double?,
  public val locationId: Int?,
  public val utcOffset: Int?,
  public val timeOfCommuteDeparture: String?,
  public val googlePlaceId: String?,
  public val commuteDetails: CommuteDetails?,
) : Executable.Data {
  @StabilityInferred(parameters = 0)
  public data class CommuteDetails(
    public val status: String?,
    public val modes: List<Mode?>?,
  )

  /**
   * Each mode carries its own status, separate from the status on CommuteDetails.
   */
  @StabilityInferred(parameters = 1)
  public data class Mode(
    public val status: String?,
    public val name: CommuteModeType?,
    public val duration: Duration?,
    public val route: String?,
  )

  @StabilityInferred(parameters = 1)
  public data class Duration(
    public val text: String?,
  )
}
