/*
 * Confirm-code request body, whose verificationCode property is written under the JSON key "code".
 */
package com.galvedex.android.feature.unassistedhomeshowing.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IVConfirmVerificationCodeRequest(
    @Json(name = "code") val verificationCode: String,
    val phoneNumber: IVPhoneNumber
)
