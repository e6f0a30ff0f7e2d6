/*
 * Wraps the nullable one_advisor object; the annotation lets Moshi find
 * ContactFormRenderListingDataJsonAdapter.
 */
package com.galvedex.android.re.ui.contactform

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactFormRenderListingData(
    @Json(name = "one_advisor")
    val oneAdvisorData: ContactFormRenderOneAdvisorData?
)
