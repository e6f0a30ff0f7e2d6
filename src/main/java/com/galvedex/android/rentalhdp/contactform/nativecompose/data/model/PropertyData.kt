/*
 * Listing details for the contact form; disclaimer, time zone and providerListingId may be null,
 * but zpid is required.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.model

data class PropertyData(
    val specificAvailability: List<String>,
    val maxLowIncomeList: List<LowIncomeRequirements>,
    val incomeRestrictedDisclaimer: IrDisclaimer?,
    val isIncomeRestricted: Boolean,
    val bestGuessTimeZone: String?,
    val providerListingId: String?,
    val zpid: Int,
)
