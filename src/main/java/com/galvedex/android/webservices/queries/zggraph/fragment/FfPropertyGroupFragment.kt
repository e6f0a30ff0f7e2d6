/*
 * Holds one GraphQL fragment's result as plain immutable values for the Apollo Kotlin client, with
 * no logic of its own. Implementing Executable.Data lets Apollo use this class as the data type
 * for a fragment's result. Callers go from FfPropertyGroupFragment through resoFacts to each
 * property field and must handle null at every step.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Executable

/**
 * As a data class, two results with equal field values compare equal and share a hashCode, and
 * copy() gives an altered instance without changing the original. A null resoFacts means the whole
 * group of facts is absent.
 */
public data class FfPropertyGroupFragment(
  public val resoFacts: ResoFacts?
) : Executable.Data {
  /**
   * Every field is nullable, and each list may be null or hold null entries, so code that reads
   * them must check both. Parking capacities are Double but stories is Int.
   * landLeaseExpirationDate is typed Any?, so its runtime type must be checked before use.
   */
  public data class ResoFacts(
    public val parkingCapacity: Double?,
    public val parkingFeatures: List<String?>?,
    public val hasGarage: Boolean?,
    public val hasAttachedGarage: Boolean?,
    public val garageParkingCapacity: Double?,
    public val hasCarport: Boolean?,
    public val carportParkingCapacity: Double?,
    public val coveredParkingCapacity: Double?,
    public val hasOpenParking: Boolean?,
    public val openParkingCapacity: Double?,
    public val otherParking: List<String?>?,
    public val accessibilityFeatures: List<String?>?,
    public val levels: String?,
    public val stories: Int?,
    public val entryLevel: String?,
    public val entryLocation: String?,
    public val patioAndPorchFeatures: List<String?>?,
    public val exteriorFeatures: List<String?>?,
    public val hasPrivatePool: Boolean?,
    public val poolFeatures: List<String?>?,
    public val hasSpa: Boolean?,
    public val spaFeatures: List<String?>?,
    public val fencing: String?,
    public val hasView: Boolean?,
    public val view: List<String?>?,
    public val waterViewYN: Boolean?,
    public val waterView: String?,
    public val hasWaterfrontView: Boolean?,
    public val waterfrontFeatures: List<String?>?,
    public val waterBodyName: String?,
    public val frontageLength: String?,
    public val frontageType: String?,
    public val parkName: String?,
    public val lotSize: String?,
    public val lotSizeDimensions: String?,
    public val lotFeatures: List<String?>?,
    public val topography: String?,
    public val vegetation: List<String?>?,
    public val developmentStatus: String?,
    public val otherStructures: List<String?>?,
    public val foundationArea: Int?,
    public val hasAdditionalParcels: Boolean?,
    public val additionalParcelsDescription: String?,
    public val parcelNumber: String?,
    public val hasLandLease: Boolean?,
    public val landLeaseAmount: String?,
    public val landLeaseExpirationDate: Any?,
    public val zoning: String?,
    public val zoningDescription: String?,
    public val specialListingConditions: String?,
    public val otherEquipment: List<String?>?,
    public val woodedArea: Int?,
    public val horseYN: Boolean?,
    public val canRaiseHorses: Boolean?,
    public val horseAmenities: List<String?>?
  )
}
