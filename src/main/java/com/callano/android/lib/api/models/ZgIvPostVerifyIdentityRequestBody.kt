/*
 * Carries the five values that the generated adapter reads and writes as one JSON object. @Keep
 * preserves the class through code shrinking.
 */
package com.callano.android.lib.api.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ZgIvPostVerifyIdentityRequestBody(
    val contactAllowed: Boolean,
    val legalName: ZgIvNameData,
    val phoneNumber: ZgIvPhoneNumberData,
    val primaryAddress: ZgIvAddressData,
    val primaryEmail: String
)
