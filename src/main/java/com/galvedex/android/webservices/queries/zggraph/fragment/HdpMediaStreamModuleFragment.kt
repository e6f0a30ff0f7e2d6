/*
 * Holds a media-stream module response: the required __typename, nullable address, location and
 * listing fields, and five nested fragments that each parse the same response object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.ContingentListingType

data class HdpMediaStreamModuleFragment(
  val __typename: String,
  val zpid: Int?,
  val streetAddress: String?,
  val latitude: Double?,
  val longitude: Double?,
  val streetViewImageUrl: String?,
  val contingentListingType: ContingentListingType?,
  val mediaFragment: MediaFragment,
  val virtualTourFragment: VirtualTourFragment,
  val floorPlanFragment: FloorPlanFragment,
  val imxFragment: ImxFragment,
  val statusFragment: StatusFragment,
) : Executable.Data
