package com.galvedex.android.rentalhdp.contactform.nativecompose.ui

/**
 * Data representation of the tour availability for the rental contact form
 */
public data class RentalTourAvailabilityState(
    val day: String,
    val date: String,
    val year: Int,
    val isSelected: Boolean = false,
)
