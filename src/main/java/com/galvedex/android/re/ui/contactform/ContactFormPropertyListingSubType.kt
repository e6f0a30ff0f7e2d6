/*
 * Two optional flags bound to the JSON keys "is_FSBO" and "is_FSBA", either of which may be absent
 * or null.
 */
package com.galvedex.android.re.ui.contactform

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactFormPropertyListingSubType(
    @Json(name = "is_FSBO")
    val isForSaleByOwner: Boolean?,
    @Json(name = "is_FSBA")
    val isForSaleByAgent: Boolean?,
)
