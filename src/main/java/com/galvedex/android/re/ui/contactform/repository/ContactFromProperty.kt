/*
 * Holds one property's contact-form data. Every field is nullable, so a key that is absent or null
 * in the JSON leaves its field null. The hdpUrl key fills hdpUrlPath.
 */
package com.galvedex.android.re.ui.contactform.repository

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactFromProperty(
    @Json(name = "contactFormRenderData")
    val renderData: ContactFormRenderData?,
    @Json(name = "address")
    val address: ContactFormAddress?,
    @Json(name = "price")
    val price: Int?,
    @Json(name = "homeType")
    val homeType: String?,
    @Json(name = "zpid")
    val zpid: Int?,
    @Json(name = "hdpUrl")
    val hdpUrlPath: String?,
    @Json(name = "listing_sub_type")
    val listingSubType: ContactFormPropertyListingSubType?
)
