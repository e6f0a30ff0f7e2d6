/*
 * Maps server address-type strings to constants: Moshi reads them through the @Json names, and
 * servervalue repeats each string for direct use.
 */
package com.galvedex.android.webservices.onboarding

import com.squareup.moshi.Json

enum class AddressMetadataTypeJson(val servervalue: String) {
    @Json(name = "rental_address")
    FOR_RENT("rental_address"),

    @Json(name = "forsale_address")
    FOR_SALE("forsale_address"),

    @Json(name = "sold_address")
    SOLD("sold_address"),

    @Json(name = "community_address")
    COMMUNITY("community_address")
}
