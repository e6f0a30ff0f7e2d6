/*
 * Lists the identity-verification states, with Moshi reading the wire strings "REJECTED",
 * "EXPIRED" and "UNKNOWN" into the prefixed constant names.
 */
package com.galvedex.android.feature.unassistedhomeshowing.model;

import com.squareup.moshi.Json;

/**
 * Enum for possible ID Verification states.
 */
public enum IdentityVerificationStatus {
    @Json(name = "VERIFIED")
    VERIFIED,

    @Json(name = "REJECTED")
    VERIFICATION_REJECTED,

    @Json(name = "EXPIRED")
    VERIFICATION_EXPIRED,

    @Json(name = "UNKNOWN")
    VERIFICATION_UNKNOWN
}
