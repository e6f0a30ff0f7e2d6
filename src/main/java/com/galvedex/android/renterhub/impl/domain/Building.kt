/*
 * Describes one rental building listing, combining address, unit summary, photos and pay-per-click
 * data in one value.
 */
package com.galvedex.android.renterhub.impl.domain

/**
 * Every field has a default, so Building() yields an instance with only an empty photo list.
 */
data class Building(
    val zpid: String? = null,
    val address: AddressDomain? = null,
    val bdpUrl: String? = null,
    val lotId: String? = null,
    val buildingType: RenterHubBuildingType? = null,
    val applicationsAcceptedType: String? = null,
    val buildingName: String? = null,
    val bestMatchedUnitType: String? = null,
    val unitSummary: UnitSummaryDomain? = null,
    val photos: List<PhotoDomain> = listOf(),
    val payPerClickDomain: PayPerClickDomain? = null
)
