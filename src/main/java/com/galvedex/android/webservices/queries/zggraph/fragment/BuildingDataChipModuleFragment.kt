/*
 * Holds a GraphQL building fragment's result as an immutable Apollo data object; every field is
 * nullable except the typename and the embedded instant-tour fragment.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable

@StabilityInferred(parameters = 0)
data class BuildingDataChipModuleFragment(
  val __typename: String,
  val buildingName: String?,
  val buildingPhoneNumber: String?,
  val streetAddress: String?,
  val fullAddress: String?,
  val ppcLink: PpcLink?,
  val contactInfo: ContactInfo?,
  val specialOffers: List<SpecialOffer>?,
  val isLowIncome: Boolean?,
  val isSeniorHousing: Boolean?,
  val isStudentHousing: Boolean?,
  val bestGuessTimezone: String?,
  val buildingType: String?,
  val buildingInstantTourFragment: BuildingInstantTourFragment
) : Executable.Data {
  /**
   * Either link field may be null on its own.
   */
  @StabilityInferred(parameters = 1)
  data class PpcLink(
    val mobile: Boolean?,
    val path: String?
  )

  /**
   * A null offer list and an empty one are distinct cases.
   */
  @StabilityInferred(parameters = 1)
  data class SpecialOffer(
    val description: String?
  )

  @StabilityInferred(parameters = 1)
  data class ContactInfo(
    val isTrusted: Boolean?
  )
}
