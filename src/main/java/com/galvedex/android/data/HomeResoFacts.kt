/*
 * Holds optional descriptive facts about one home: type, parking, lease, laundry, flooring,
 * appliances, outdoor, accessibility and community features, plus a string map of at-a-glance
 * facts. Every field defaults to null, so a caller can build it from partial data by naming only
 * the fields it has.
 */
package com.galvedex.android.data

/**
 * As a data class, its equals, hashCode and copy cover every constructor field, nulls included.
 */
data class HomeResoFacts(
    val homeType: String? = null,
    val propertySubTypeList: List<String>? = null,
    val yearBuilt: Int? = null,
    val parkingFeatures: List<String>? = null,
    val parkingCapacity: Float? = null,
    val carportParkingCapacity: Float? = null,
    val garageParkingCapacity: Float? = null,
    val coveredParkingCapacity: Float? = null,
    val openParkingCapacity: Float? = null,
    val hasAttachedGarage: Boolean? = null,
    val hasCarport: Boolean? = null,
    val hasGarage: Boolean? = null,
    val hasOpenParking: Boolean? = null,
    val leaseTerm: String? = null,
    val depositAndFees: Int? = null,
    val laundryFeatures: List<String>? = null,
    val leaseDescription: String? = null,
    val flooring: List<String>? = null,
    val appliances: List<String>? = null,
    val hasPrivatePool: Boolean? = null,
    val exteriorFeatures: List<String>? = null,
    val accessibilityFeatures: List<String>? = null,
    val patioAndPorchFeatures: List<String>? = null,
    val hasCooling: Boolean? = null,
    val sharedAreaFurnished: Boolean? = null,
    val atAGlanceFacts: Map<String, String>? = null,
    val communityFeatures: List<String>? = null
)
