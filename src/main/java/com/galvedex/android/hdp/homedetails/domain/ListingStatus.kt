/*
 * Listing activity counts default to zero, while the time and days-listed fields default to null
 * instead.
 */
package com.galvedex.android.hdp.homedetails.domain

public data class ListingStatus(
    val timeOnZillow: String? = null,
    val numViews: Int = 0,
    val numSaves: Int = 0,
    val rentalContactsMade: Int = 0,
    val rentalApplications: Int = 0,
    val daysListed: Int? = null
)
