/*
 * Wraps one nullable nested object read from the JSON key one_advisor.
 */
package com.galvedex.android.re.ui.contactform.repository

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactFormRenderListingData(
    @Json(name = "one_advisor") val oneAdvisorData: ContactFormRenderOneAdvisorData?
)
