package com.galvedex.android.rentalhdp.contactform.nativecompose.data.model

/**
 * Request model for cancelling an instant tour request
 */
data class CancelInstantTourRequest(
    val zpid: Int,
    val name: String,
    val phone: String,
    val email: String,
    val instantTourId: String,
    val instantTourRequestTime: String
)
