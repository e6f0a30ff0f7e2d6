/*
 * Holds a building's key facts and features (pets, laundry, appliances, climate, parking,
 * elevator, barbecue and outdoor areas) as an immutable value that implements DomainPart. It is a
 * plain class rather than a data class, so equals, hashCode and toString are written out by hand.
 * Each of them names all eleven constructor properties, so adding a property means updating all
 * three.
 */
package com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.hdp.framework.domain.DomainPart

/**
 * Key features domain of a building
 */
@StabilityInferred(parameters = 0)
class BdpKeyFeaturesDomain(
    /**
     *  are any pets allowed
     */
    val areAnyPetsAllowed: Boolean,

    /**
     *  pet policies
     */
    val petPolicies: List<PetPolicy>,

    /**
     *  is shared laundry available
     */
    val hasSharedLaundry: Boolean,

    /**
     *  appliances
     */
    val appliances: List<Appliance>,

    /**
     *  air conditioner
     */
    val airConditioner: AirConditioner,

    /**
     *  heating source
     */
    val heatingSource: HeatingSource,

    /**
     *  parking types available
     */
    val parkingTypes: List<ParkingType>,

    /**
     *  parking policies details
     */
    val detailedParkingPolicies: List<String>,

    /**
     *  is lift/elevator available
     */
    val hasElevator: Boolean,

    /**
     *  is barbecue available
     */
    val hasBarbecue: Boolean,

    /**
     *  outdoor common areas
     */
    val outdoorCommonAreas: List<OutdoorCommonArea>
) : DomainPart {
    /**
     * Two instances are equal only when every property matches. List properties compare element by
     * element in order, so the same appliances listed in a different order make the objects
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BdpKeyFeaturesDomain) return false

        if (areAnyPetsAllowed != other.areAnyPetsAllowed) return false
        if (petPolicies != other.petPolicies) return false
        if (hasSharedLaundry != other.hasSharedLaundry) return false
        if (appliances != other.appliances) return false
        if (airConditioner != other.airConditioner) return false
        if (heatingSource != other.heatingSource) return false
        if (parkingTypes != other.parkingTypes) return false
        if (detailedParkingPolicies != other.detailedParkingPolicies) return false
        if (hasElevator != other.hasElevator) return false
        if (hasBarbecue != other.hasBarbecue) return false
        if (outdoorCommonAreas != other.outdoorCommonAreas) return false

        return true
    }

    /**
     * Combines property hashes in the same order that equals checks them, multiplying by 31 at
     * each step and letting Int overflow wrap. For example, true.hashCode() is 1231, so the second
     * step gives 38161 plus petPolicies.hashCode(). Objects that are equal therefore hash equally,
     * as hash-based collections require.
     */
    override fun hashCode(): Int {
        var result = areAnyPetsAllowed.hashCode()
        result = 31 * result + petPolicies.hashCode()
        result = 31 * result + hasSharedLaundry.hashCode()
        result = 31 * result + appliances.hashCode()
        result = 31 * result + airConditioner.hashCode()
        result = 31 * result + heatingSource.hashCode()
        result = 31 * result + parkingTypes.hashCode()
        result = 31 * result + detailedParkingPolicies.hashCode()
        result = 31 * result + hasElevator.hashCode()
        result = 31 * result + hasBarbecue.hashCode()
        result = 31 * result + outdoorCommonAreas.hashCode()
        return result
    }

    /**
     * Prints every property by name, and lists and enums render through their own toString, so an
     * empty list appears as [].
     */
    override fun toString(): String = "BdpKeyFeaturesDomain(" +
        "areAnyPetsAllowed=$areAnyPetsAllowed, " +
        "petPolicies=$petPolicies, " +
        "hasSharedLaundry=$hasSharedLaundry, " +
        "appliances=$appliances, " +
        "airConditioner=$airConditioner, " +
        "heatingSource=$heatingSource, " +
        "parkingTypes=$parkingTypes, " +
        "detailedParkingPolicies=$detailedParkingPolicies, " +
        "hasElevator=$hasElevator, " +
        "hasBarbecue=$hasBarbecue, " +
        "outdoorCommonAreas=$outdoorCommonAreas" +
        ")"
}
