/*
 * Holds the parsed answer of the home comparison service: a list of homes, each with price and
 * valuation figures, RESO listing facts, area scores, assigned schools and local protections. Gson
 * fills these classes by field name from the answer's data object, which RetrofitHomeComparisonApi
 * reads. Every field is nullable with a null default, and homes defaults to an empty list, so a
 * key the server leaves out keeps that default rather than failing the parse.
 */
package com.galvedex.android.webservices.hdp.compare

/**
 * The home comparison service's answer: one entry per compared home, in the order asked for.
 */
data class HomeComparisonData(
    val homes: List<HomeComparisonDataHome> = emptyList()
)

/**
 * One compared home. Any part the server omits stays null independently of the others, so readers
 * must handle each field being missing on its own. Money figures such as price, zestimate and
 * rentZestimate arrive as whole numbers in Int.
 */
data class HomeComparisonDataHome(
    val zpid: Int? = null,
    val mediumImageLink: String? = null,
    val streetAddress: String? = null,
    val city: String? = null,
    val state: String? = null,
    val zipcode: String? = null,
    val homeStatus: String? = null,
    val price: Int? = null,
    val zestimate: Int? = null,
    val rentZestimate: Int? = null,
    val resoFacts: HomeComparisonDataResoFacts? = null,
    val solarPotential: HomeComparisonDataSolarPotential? = null,
    val walkScore: HomeComparisonDataWalkScore? = null,
    val transitScore: HomeComparisonDataTransitScore? = null,
    val assignedSchools: List<HomeComparisonDataAssignedSchools>? = null,
    val localProtections: HomeComparisonDataLocalProtections? = null
)

/**
 * The listing's facts in RESO terms; lists are shown joined by commas.
 */
data class HomeComparisonDataResoFacts(
    val pricePerSquareFoot: Int? = null,
    val bedrooms: Int? = null,
    val bathrooms: Int? = null,
    val livingArea: String? = null,
    val homeType: String? = null,
    val propertyCondition: String? = null,
    val cooling: List<String>? = null,
    val heating: List<String>? = null,
    val yearBuilt: Int? = null,
    val architecturalStyle: String? = null,
    val isNewConstruction: Boolean? = null,
    val appliances: List<String>? = null,
    val bathroomsFull: Int? = null,
    val mainLevelBedrooms: Int? = null,
    val bedroomLevel: Int? = null,
    val diningRoomLevel: Int? = null,
    val familyRoomLevel: Int? = null,
    val kitchenLevel: Int? = null,
    val livingRoomLevel: Int? = null,
    val mainLevelBathrooms: Int? = null,
    val basement: String? = null,
    val flooring: List<String>? = null,
    val windowFeatures: List<String>? = null,
    val interiorFeatures: List<String>? = null,
    val fireplaces: Int? = null,
    val fireplaceFeatures: List<String>? = null,
    val securityFeatures: List<String>? = null,
    val yearBuiltEffective: Int? = null,
    val lotSize: String? = null,
    val lotFeatures: List<String>? = null,
    val exteriorFeatures: List<String>? = null,
    val patioAndPorchFeatures: List<String>? = null,
    val parkingFeatures: List<String>? = null,
    val parking: Int? = null,
    val hasAttachedGarage: Boolean? = null,
    val garageSpaces: Int? = null,
    val fencing: String? = null,
    val zoning: String? = null,
    val buildingArea: String? = null,
    val view: List<String>? = null,
    val topography: String? = null,
    val vegetation: List<String>? = null,
    val constructionMaterials: List<String>? = null,
    val foundationDetails: List<String>? = null,
    val roofType: String? = null,
    val roadSurfaceType: List<String>? = null,
    val specialListingConditions: String? = null,
    val parcelNumber: String? = null,
    val sewer: List<String>? = null,
    val waterSources: String? = null,
    val utilities: List<String>? = null,
    val taxAnnualAmount: Int? = null,
    val hoaFee: String? = null,
    val taxAssessedValue: Int? = null,
    val listingTerms: String? = null,
    val buyerAgencyCompensation: String? = null,
    val offerReviewDate: String? = null,
    val cityRegion: String? = null,
    val subdivisionName: String? = null
)

/**
 * The whole score object may be absent (null on the home), or present with a null sunScore, and
 * both cases need handling.
 */
data class HomeComparisonDataSolarPotential(val sunScore: Double? = null)

/**
 * The lower-case name walkscore is the JSON key Gson matches, so renaming the field would stop the
 * value being read.
 */
data class HomeComparisonDataWalkScore(val walkscore: Int? = null)

/**
 * The score sits in an object of its own, so a missing object and a missing score are two separate
 * nulls.
 */
data class HomeComparisonDataTransitScore(val transitScore: Int? = null)

/** A school the home is assigned to: its level ("Elementary", "Middle", "High") and rating. */
data class HomeComparisonDataAssignedSchools(
    val level: String? = null,
    val rating: Int? = null
)

/**
 * The protections come as plain strings, and a null list and an empty list are different answers.
 */
data class HomeComparisonDataLocalProtections(val protections: List<String>? = null)
