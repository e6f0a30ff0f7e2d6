/*
 * Carries two nullable flags mapped from the JSON keys "is_FSBO" and "is_FSBA".
 */
package com.galvedex.android.re.ui.contactform.repository

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactFormPropertyListingSubType(
    @Json(name = "is_FSBO")
    val isForSaleByOwner: Boolean?,
    @Json(name = "is_FSBA")
    val isForSaleByAgent: Boolean?,
)
