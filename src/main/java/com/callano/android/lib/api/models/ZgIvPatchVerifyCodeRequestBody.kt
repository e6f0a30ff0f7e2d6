/*
 * Request body that Moshi serializes with a generated adapter: a code string plus a nested phone
 * number object.
 */
package com.callano.android.lib.api.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ZgIvPatchVerifyCodeRequestBody(val code: String, val phoneNumber: ZgIvPhoneNumberData)
