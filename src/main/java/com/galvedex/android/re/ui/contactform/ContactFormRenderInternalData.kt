/*
 * Describes the contact form's render payload; every field is nullable, so any JSON key may be
 * missing or null.
 */
package com.galvedex.android.re.ui.contactform

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactFormRenderInternalData(
    @Json(name = "title")
    val title: String?,
    @Json(name = "text_area")
    val textArea: ContactConfigDataTextArea?,
    @Json(name = "variant")
    val variant: String?,
    @Json(name = "authentication")
    val authentication: ContactFormAuth?,
    @Json(name = "hidden_fields")
    val hiddenFields: List<ContactFormHiddenField>?,
    @Json(name = "listing")
    val listing: ContactFormRenderListingData?,
    @Json(name = "lender_details")
    val lenderDetails: ContactFormLenderDetails?,
    @Json(name = "display_financing_with_zhl")
    val isZhlCheckboxDisplayed: Boolean?,
    @Json(name = "pixel_id")
    val impressionId: String?,
    @Json(name = "zhl_preapproval_checkbox")
    val zhlPreapprovalCheckbox: ZhlPreapprovalCheckbox?,
)
