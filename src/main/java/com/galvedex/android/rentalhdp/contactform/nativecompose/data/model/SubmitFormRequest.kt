/*
 * Carries one contact form submission: listing id, contact details, optional message and requested
 * tour days.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.model

data class SubmitFormRequest(
    val zpid: Int,
    val name: String,
    val email: String,
    val phone: String,
    val providerListingId: String,
    val message: String?,
    val tour: List<TourAvailabilityInfo>,
    val rentalSubmitId: String
)
