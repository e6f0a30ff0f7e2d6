/*
 * Response body for the verification-status call, holding one required IdentityVerificationStatus.
 */
package com.galvedex.android.feature.unassistedhomeshowing.network.model

import com.squareup.moshi.JsonClass
import com.galvedex.android.feature.unassistedhomeshowing.model.IdentityVerificationStatus

@JsonClass(generateAdapter = true)
data class IVGetVerificationStatusResponse(
    val status: IdentityVerificationStatus
)
