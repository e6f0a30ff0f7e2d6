/*
 * Defines each kind of key feature as a sealed set of data classes. Each class holds the domain
 * facts that one feature row is built from. A KeyFeatureItemTypeStateBuilder takes one of these
 * types and returns a KeyFeatureItemState or null.
 */
package com.galvedex.android.hdp.rentals.ui.keyfeatures

import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.AirConditioner
import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.Appliance
import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.HeatingSource
import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.OutdoorCommonArea
import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.ParkingType
import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.PetPolicy

/**
 * Because the interface is sealed, a when over it can be exhaustive without an else branch. Adding
 * a subtype then stops each exhaustive when from compiling until it handles the new type.
 */
sealed interface KeyFeatureItemType {
  data class BdpPetKeyFeature(val areAnyPetsAllowed: Boolean, val petPolicies: List<PetPolicy>) :
    KeyFeatureItemType

  /**
   * Holds typed parking kinds and free-text policies side by side.
   */
  data class BdpParkingKeyFeature(
    val parkingTypes: List<ParkingType>,
    val detailedParkingPolicies: List<String>,
  ) : KeyFeatureItemType

  data class BdpHeatingKeyFeature(val heatingSource: HeatingSource) : KeyFeatureItemType

  data class BdpCoolingKeyFeature(val airConditioner: AirConditioner) : KeyFeatureItemType

  data class BdpCommonSpaceKeyFeature(
    val hasBarbecue: Boolean,
    val outdoorCommonAreas: List<OutdoorCommonArea>
  ) : KeyFeatureItemType

  data class BdpLaundryKeyFeature(
    val hasSharedLaundry: Boolean,
    val appliances: List<Appliance>
  ) : KeyFeatureItemType

  data class BdpElevatorKeyFeature(val hasElevator: Boolean) : KeyFeatureItemType
}
