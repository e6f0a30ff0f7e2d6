/*
 * Turns a building key-features module fragment from the web-service query layer into one
 * BdpKeyFeaturesDomain value. convertToDomain reads each sub-fragment (pet, laundry, cooling,
 * heating, parking, elevator and common space) on its own. It sets missing flags to false and
 * missing lists to empty, and it passes service enum values through the private mappers. The
 * mappers keep no state and may be called in any order. Each one turns a service enum into a
 * domain enum, and any value it does not list becomes UNKNOWN.
 */
package com.galvedex.android.hdp.rentals.domain.bdp.keyfeatures.builder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.AirConditioner
import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.Appliance
import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.BdpKeyFeaturesDomain
import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.HeatingSource
import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.OutdoorCommonArea
import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.ParkingType
import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.PetPolicy
import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.builder.BuildingKeyFeaturesDomainBuilder
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyCommonSpaceFeaturesFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyCoolingFeatureFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyElevatorFeatureFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyFeaturesModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyHeatingFeaturesFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyLaundryFeatureFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyParkingFeaturesFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyPetFeatureFragment
import com.galvedex.android.webservices.queries.zggraph.type.AirConditioning
import com.galvedex.android.webservices.queries.zggraph.type.ApplianceType
import com.galvedex.android.webservices.queries.zggraph.type.HeatingSourceType
import com.galvedex.android.webservices.queries.zggraph.type.OutdoorCommonAreaType
import com.galvedex.android.webservices.queries.zggraph.type.ParkingTypesType
import com.galvedex.android.webservices.queries.zggraph.type.PetPolicyType

/**
 * Anvil binds this class as the BuildingKeyFeaturesDomainBuilder for AppScope, so callers depend
 * on the interface and get this implementation injected.
 */
@ContributesBinding(AppScope::class)
class BuildingKeyFeaturesDomainBuilderImpl: BuildingKeyFeaturesDomainBuilder {
    /**
     * Each sub-fragment is read without a null check, while buildingAttributes and everything
     * below it is read null-safely. An absent attribute block therefore gives false, empty or
     * UNKNOWN defaults rather than an exception.
     */
    override fun convertToDomain(data: BuildingKeyFeaturesModuleFragment): BdpKeyFeaturesDomain {
        val option = data.buildingKeyPetFeatureFragment.buildingAttributes
        // The result is true only if at least one detailed policy has allowed set to true. Null
        // entries, null allowed values, an empty list and a missing list all count as false. For
        // example, [null, allowed=false, allowed=true] gives true.
        val hasAllowedPet=  option?.detailedPetPolicy?.petPolicies?.any {
            it?.allowed ?: false
        } ?: false
        // mapNotNull removes only null entries, because mapPetPolicy returns null only for null
        // input. Unrecognised values stay in the list as UNKNOWN, so [Cats, null, Other] becomes
        // [CATS, OTHER].
        val petPolicies = data.buildingKeyPetFeatureFragment.buildingAttributes?.petPolicies?.mapNotNull {
            mapPetPolicy(it)
        } ?: emptyList()
        // A missing laundry attribute block or a null flag both read as no shared laundry.
        val hasSharedLaundry = data.buildingKeyLaundryFeatureFragment.buildingAttributes?.hasSharedLaundry ?: false

        // As with pet policies, null appliance entries are dropped and unlisted ones become
        // UNKNOWN. A None entry stays in the list as Appliance.NONE rather than emptying it.
        val appliances = data.buildingKeyLaundryFeatureFragment.buildingAttributes?.appliances?.mapNotNull {
            mapAppliances(it)
        } ?: emptyList()

        // The nullable value goes straight into the mapper, which turns null into UNKNOWN, so the
        // domain field never receives null.
        val conditioner = mapAirConditioner(data.buildingKeyCoolingFeatureFragment.buildingAttributes?.airConditioning)

        // The same null handling as the air conditioner applies here: a missing heating source
        // becomes HeatingSource.UNKNOWN.
        val source = mapHeatingSource(data.buildingKeyHeatingFeaturesFragment.buildingAttributes?.heatingSource)

        val parkingTypes = data.buildingKeyParkingFeaturesFragment.buildingAttributes?.parkingTypes?.mapNotNull {
            mapParkingTypes(it)
        } ?: emptyList()
        // Unlike parkingTypes, each detailed policy's parkingType is passed on as it is, without a
        // domain mapper. Policies whose parkingType is null are left out of the list.
        val parkingPolicies = data.buildingKeyParkingFeaturesFragment.buildingAttributes?.detailedParkingPolicies?.mapNotNull {
            it?.parkingType
        } ?: emptyList()
        // A missing elevator attribute block reads as no elevator.
        val hasElevator = data.buildingKeyElevatorFeatureFragment.buildingAttributes?.hasElevator ?: false

        val hasBarbecue = data.buildingKeyCommonSpaceFeaturesFragment.buildingAttributes?.hasBarbecue ?: false
        // Null entries are removed and unlisted area types become UNKNOWN, which matches how
        // appliances and parking types are handled.
        val outdoorCommonAreas = data.buildingKeyCommonSpaceFeaturesFragment.buildingAttributes?.outdoorCommonAreas?.mapNotNull {
            mapOutdoorCommonAreas(it)
        } ?: emptyList()

        return BdpKeyFeaturesDomain(
            areAnyPetsAllowed = hasAllowedPet,
            petPolicies = petPolicies,
            hasSharedLaundry = hasSharedLaundry,
            appliances = appliances,
            airConditioner = conditioner,
            heatingSource = source,
            parkingTypes = parkingTypes,
            detailedParkingPolicies = parkingPolicies,
            hasElevator = hasElevator,
            hasBarbecue = hasBarbecue,
            outdoorCommonAreas = outdoorCommonAreas
        )
    }

    /**
     * A null input returns null so that the caller's mapNotNull drops the entry. Any non-null
     * value outside the five listed cases maps to UNKNOWN instead of being dropped.
     */
    private fun mapPetPolicy(data: PetPolicyType?): PetPolicy? {
        if (data == null) {
            return null
        } else {
            return when (data) {
                PetPolicyType.PetsForbidden -> PetPolicy.PETS_FORBIDDEN
                PetPolicyType.Cats -> PetPolicy.CATS
                PetPolicyType.LargeDogs -> PetPolicy.LARGE_DOGS
                PetPolicyType.SmallDogs -> PetPolicy.SMALL_DOGS
                PetPolicyType.Other -> PetPolicy.OTHER
                else -> PetPolicy.UNKNOWN
            }
        }
    }
    /**
     * The mapping is one-to-one for the listed appliance values, for example MicrowaveOven to
     * MICROWAVE. A null input returns null so the entry is removed from the list.
     */
    private fun mapAppliances(data: ApplianceType?): Appliance? {
        if(data == null) {
            return null
        } else {
            return when(data) {
                ApplianceType.Refrigerator -> Appliance.REFRIGERATOR
                ApplianceType.Washer -> Appliance.WASHER
                ApplianceType.Dryer -> Appliance.DRYER
                ApplianceType.Freezer -> Appliance.FREEZER
                ApplianceType.Oven -> Appliance.OVEN
                ApplianceType.Range -> Appliance.RANGE
                ApplianceType.MicrowaveOven -> Appliance.MICROWAVE
                ApplianceType.Dishwasher -> Appliance.DISHWASHER
                ApplianceType.GarbageDisposal -> Appliance.GARBAGE_DISPOSAL
                ApplianceType.WasherDryerHookups -> Appliance.WASHER_DRYER_HOOKUPS
                ApplianceType.ConvectionOven-> Appliance.CONVECTION_OVEN
                ApplianceType.DoubleOven -> Appliance.DOUBLE_OVEN
                ApplianceType.TrashCompactor -> Appliance.TRASH_COMPACTOR
                ApplianceType.None -> Appliance.NONE
                else -> Appliance.UNKNOWN
            }
        }
    }

    /**
     * This mapper has no null guard because it is used for a single value, not a list element.
     * Both null and unlisted values fall to the else branch and give UNKNOWN, so it never returns
     * null.
     */
    private fun mapAirConditioner(data: AirConditioning?): AirConditioner {
        return when(data) {
            AirConditioning.Central -> AirConditioner.CENTRAL
            AirConditioning.Wall -> AirConditioner.WALL
            AirConditioning.Window -> AirConditioner.WINDOW
            AirConditioning.Yes -> AirConditioner.YES
            AirConditioning.None -> AirConditioner.NONE
            else -> AirConditioner.UNKNOWN
        }
    }

    /**
     * As with the air conditioner, null and unlisted sources both give UNKNOWN, and a non-null
     * result is always returned.
     */
    private fun mapHeatingSource(data: HeatingSourceType?): HeatingSource {
        return when(data) {
            HeatingSourceType.Electric -> HeatingSource.ELECTRIC
            HeatingSourceType.Gas -> HeatingSource.GAS
            HeatingSourceType.HeatPump -> HeatingSource.HEAT_PUMP
            HeatingSourceType.Oil -> HeatingSource.OIL
            HeatingSourceType.PropaneButane -> HeatingSource.PROPANE_BUTANE
            HeatingSourceType.Solar-> HeatingSource.SOLAR
            HeatingSourceType.Other -> HeatingSource.OTHER
            HeatingSourceType.None -> HeatingSource.NONE
            else -> HeatingSource.UNKNOWN
        }
    }

    /**
     * A null input returns null so the caller can drop it. Any non-null value outside the seven
     * listed cases, including new service values, maps to ParkingType.UNKNOWN.
     */
    private fun mapParkingTypes(data: ParkingTypesType?): ParkingType? {
        if(data == null) {
            return null
        } else {
            return when(data) {
                ParkingTypesType.AttachedGarage -> ParkingType.ATTACHED_GARAGE
                ParkingTypesType.DetachedGarage -> ParkingType.DETACHED_GARAGE
                ParkingTypesType.MultiLevelGarage -> ParkingType.MULTI_LEVEL_GARAGE
                ParkingTypesType.UndergroundGarage -> ParkingType.UNDERGROUND_GARAGE
                ParkingTypesType.CoveredParking -> ParkingType.COVERED_PARKING
                ParkingTypesType.ParkingLot -> ParkingType.PARKING_LOT
                ParkingTypesType.None -> ParkingType.NONE
                else -> ParkingType.UNKNOWN
            }
        }
    }
    /**
     * A null input returns null and the entry is dropped by the caller. RooftopDeck maps to its
     * own ROOFTOP_DECK value rather than DECK, and unlisted values become UNKNOWN.
     */
    private fun mapOutdoorCommonAreas(data: OutdoorCommonAreaType?): OutdoorCommonArea? {
        if(data == null) {
            return null
        } else {
            return when(data) {
                OutdoorCommonAreaType.Deck -> OutdoorCommonArea.DECK
                OutdoorCommonAreaType.Garden -> OutdoorCommonArea.GARDEN
                OutdoorCommonAreaType.Gazebo -> OutdoorCommonArea.GAZEBO
                OutdoorCommonAreaType.Lawn -> OutdoorCommonArea.LAWN
                OutdoorCommonAreaType.Patio -> OutdoorCommonArea.PATIO
                OutdoorCommonAreaType.PicnicArea -> OutdoorCommonArea.PICNIC_AREA
                OutdoorCommonAreaType.Playground -> OutdoorCommonArea.PLAYGROUND
                OutdoorCommonAreaType.RooftopDeck-> OutdoorCommonArea.ROOFTOP_DECK
                OutdoorCommonAreaType.Trail -> OutdoorCommonArea.TRAIL
                OutdoorCommonAreaType.WaterFeature -> OutdoorCommonArea.WATER_FEATURE
                OutdoorCommonAreaType.None -> OutdoorCommonArea.NONE
                else -> OutdoorCommonArea.UNKNOWN
            }
        }
    }
}
