/*
 * Holds the server's phone and email validation results; either may be absent and left null.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidateUserInfoResponse(
    val phone: UserInfoValidationResult?,
    val email: UserInfoValidationResult?,
)
