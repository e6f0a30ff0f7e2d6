/*
 * Holds ten nullable values read from one JSON object, with each property bound to a snake_case
 * key through @Json; some keys map to differently named properties, such as pixel_id to
 * impressionId and display_financing_with_zhl to isZhlCheckboxDisplayed.
 */
package com.galvedex.android.re.ui.contactform.repository

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable, so a key missing from the JSON yields null rather than a parse
 * failure.
 */
@JsonClass(generateAdapter = true)
data class ContactFormRenderInternalData(
    @Json(name = "title") val title: String?,
    @Json(name = "text_area") val textArea: ContactConfigDataTextArea?,
    @Json(name = "variant") val variant: String?,
    @Json(name = "authentication") val authentication: ContactFormAuth?,
    @Json(name = "hidden_fields") val hiddenFields: List<ContactFormHiddenField>?,
    @Json(name = "listing") val listing: ContactFormRenderListingData?,
    @Json(name = "lender_details") val lenderDetails: ContactFormLenderDetails?,
    @Json(name = "display_financing_with_zhl") val isZhlCheckboxDisplayed: Boolean?,
    @Json(name = "pixel_id") val impressionId: String?,
    @Json(name = "zhl_preapproval_checkbox") val zhlPreapprovalCheckbox: ZhlPreapprovalCheckbox?
)
