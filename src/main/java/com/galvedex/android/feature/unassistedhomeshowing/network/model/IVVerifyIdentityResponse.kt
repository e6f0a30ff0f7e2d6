/*
 * This is the response to an identity check, carrying a single verification status that Moshi maps
 * through its own adapter.
 */
package com.galvedex.android.feature.unassistedhomeshowing.network.model

import com.squareup.moshi.JsonClass
import com.galvedex.android.feature.unassistedhomeshowing.model.IdentityVerificationStatus

@JsonClass(generateAdapter = true)
data class IVVerifyIdentityResponse(
  val status: IdentityVerificationStatus,
)
