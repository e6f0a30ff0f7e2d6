/*
 * Bundles a contactAllowed flag, legal name, phone number, primary address and email into one
 * Moshi-serialised payload.
 */
package com.galvedex.android.feature.unassistedhomeshowing.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IVVerifyIdentityRequest(
    val contactAllowed: Boolean,
    val legalName: IVLegalName,
    val phoneNumber: IVPhoneNumber,
    val primaryAddress: IVPrimaryAddress,
    val primaryEmail: String
)
