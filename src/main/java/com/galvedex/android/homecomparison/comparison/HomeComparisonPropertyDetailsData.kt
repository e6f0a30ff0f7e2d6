/*
 * Holds a property's lot, structure and utility details, all nullable: mostly text, plus two
 * counts, a flag and a double.
 */
package com.galvedex.android.homecomparison.comparison

/**
 * The first nine fields are fixed, while setting any var field changes equals and hashCode
 * results; the private sewer and waterSources still count in equals, toString and copy.
 */
data class HomeComparisonPropertyDetailsData(
    val lotSize: String?,
    val lotFeatures: String?,
    val exteriorFeatures: String?,
    val patioDetails: String?,
    val parkingFeatures: String?,
    val parkingSpaces: Int?,
    val hasAttachedGarage: Boolean?,
    val garageSpaces: Int?,
    val fencing: String?,
    var zoning: String?,
    var totalStructureBuildingArea: String?,
    var viewDescription: String?,
    var topography: String?,
    var vegetation: String?,
    var constructionMaterials: String?,
    var foundationDetails: String?,
    var roofType: String?,
    var roadSurfaceType: String?,
    var specialListingConditions: String?,
    var parcelNumber: String?,
    var sunNumber: Double?,
    private var sewer: String?,
    private var waterSources: String?,
    var utilities: String?
)
