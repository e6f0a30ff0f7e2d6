/*
 * Holds a property's detailed facts as Moshi reads them from JSON: home type, year built, parking,
 * heating and cooling, lease terms, features and furnishing. Every field is nullable, so a key
 * missing from the payload leaves that field null instead of failing the parse. The otherFacts
 * entries are NameData objects, whose adapter reads only the "name" key and skips any other key.
 */
package com.galvedex.android.webservices.hdp.core

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class OtherFacts(
    val homeType: String?,
    @Json(name = "propertySubType") val propertySubTypeList: List<String>?,
    val yearBuilt: Int?,
    val parkingFeatures: List<String>?,
    val parkingCapacity: Float?,
    val carportParkingCapacity: Float?,
    val garageParkingCapacity: Float?,
    val coveredParkingCapacity: Float?,
    val openParkingCapacity: Float?,
    val hasAttachedGarage: Boolean?,
    val hasCarport: Boolean?,
    val hasGarage: Boolean?,
    val hasOpenParking: Boolean?,
    val otherFacts: List<NameData>?,
    val cooling: List<String>?,
    val hasCooling: Boolean?,
    val heating: List<String>?,
    val leaseTerm: String?,
    val depositsAndFees: Int?,
    val laundryFeatures: List<String>?,
    val flooring: List<String>?,
    val appliances: List<String>?,
    val hasPrivatePool: Boolean?,
    val exteriorFeatures: List<String>?,
    val accessibilityFeatures: List<String>?,
    val patioAndPorchFeatures: List<String>?,
    val communityFeatures: List<String>?,
    val furnished: Boolean?,
    val atAGlanceFacts: List<FactType>?,
)
