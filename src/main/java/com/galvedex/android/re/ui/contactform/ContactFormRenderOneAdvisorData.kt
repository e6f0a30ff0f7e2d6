package com.galvedex.android.re.ui.contactform

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both flags are nullable Booleans, so an absent or null tour_eligible or contact_agent_eligible
 * stays distinct from false.
 */
@JsonClass(generateAdapter = true)
data class ContactFormRenderOneAdvisorData(
    @Json(name = "tour_eligible")
    val isTourEligible: Boolean?,
    @Json(name = "contact_agent_eligible")
    val isContactAgentEligible: Boolean?
)
