package com.galvedex.android.rentalhdp.contactform.nativecompose.data.model

/**
 * Response model for cancel instant tour
 */
data class CancelInstantTourResponse(
    val success: Boolean,
    val messageResId: Int
)
