/*
 * Holds one building unit as read from a GraphQL response; every field is nullable, so a null
 * value in the data stays null. Photo and virtual-tour details sit in nested value classes, and
 * Executable.Data lets Apollo adapters build it.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.StudentHousingType

data class BuildingUnitFragment(
  val zpid: String?,
  val unitNumber: String?,
  val beds: Int?,
  val baths: Double?,
  val price: Int?,
  val sqft: Int?,
  val availableFrom: String?,
  val availableFromDateStr: String?,
  val thirdPartyVirtualTour: ThirdPartyVirtualTour?,
  val listingType: String?,
  val photo: Photo?,
  val isRoomForRent: Boolean?,
  val isShowcaseListing: Boolean?,
  val studentHousingType: StudentHousingType?
) : Executable.Data {
  data class Photo(
    val url: String?
  )

  data class ThirdPartyVirtualTour(
    val staticUrl: String?,
    val externalUrl: String?,
    val lightboxUrl: String?,
    val label: String?
  )
}
