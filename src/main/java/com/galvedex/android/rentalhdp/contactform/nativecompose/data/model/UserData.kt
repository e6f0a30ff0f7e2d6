package com.galvedex.android.rentalhdp.contactform.nativecompose.data.model

/**
 * User data for supporting form component.
 */
data class UserData(
    val email: String?,
    val name: String?,
    val phoneNumber: String?
)
