/*
 * Flat Moshi request body holding a number, with countryCode defaulting to 1 when omitted.
 */
package com.callano.android.lib.api.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ZgIvPostCodeToPhoneRequestBody(val number: String, val countryCode: Int = 1)
