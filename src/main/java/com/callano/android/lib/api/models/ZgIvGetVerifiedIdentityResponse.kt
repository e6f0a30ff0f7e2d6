package com.callano.android.lib.api.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * The response of the verified identity request
 */
@Keep
@JsonClass(generateAdapter = true)
data class ZgIvGetVerifiedIdentityResponse(
    val status: ZgIvVerifyIdentityStatusType?
)
