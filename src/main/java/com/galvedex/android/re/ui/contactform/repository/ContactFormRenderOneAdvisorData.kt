/*
 * Holds two nullable flags read from tour_eligible and contact_agent_eligible; a missing key
 * leaves its flag null.
 */
package com.galvedex.android.re.ui.contactform.repository

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactFormRenderOneAdvisorData(
    @Json(name = "tour_eligible") val isTourEligible: Boolean?,
    @Json(name = "contact_agent_eligible") val isContactAgentEligible: Boolean?
)
