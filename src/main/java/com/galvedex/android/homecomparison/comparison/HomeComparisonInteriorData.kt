package com.galvedex.android.homecomparison.comparison

/**
 * Interior Data Section
 */
data class HomeComparisonInteriorData(
    val homeType: String?,
    val condition: String?,
    val cooling: String?,
    val heating: String?,
    val built: String?,
    val style: String?,
    val isNewConstruction: Boolean?,
    private val appliances: String?,
    val fullBathrooms: Int?,
    private val mainLevelBedrooms: Int?,
    val bedroomLevel: Int?,
    val diningRoomLevel: Int?,
    val familyRoomLevel: Int?,
    val kitchenLevel: Int?,
    val livingRoomLevel: Int?,
    val mainLevelBathrooms: Int?,
    val basement: String?,
    val flooring: String?,
    val windowFeatures: String?,
    val interiorFeatures: String?,
    val fireplaces: Int?,
    val fireplaceFeatures: String?,
    val securityFeatures: String?,
    val majorRemodelYear: Int?
)
