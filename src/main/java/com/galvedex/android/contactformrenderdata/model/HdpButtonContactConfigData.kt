package com.galvedex.android.contactformrenderdata.model

import com.galvedex.android.re.ui.contactform.repository.ContactConfigPayload
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The contact configuration of a home details CTA button (the template's button JSON): the form's
 * payload (its url and state) and the button type, such as "MESSAGE" or "TOUR".
 */
@JsonClass(generateAdapter = true)
data class HdpButtonContactConfigData(
    @Json(name = "payload") val payload: ContactConfigPayload?,
    @Json(name = "contactButtonType") val contactButtonType: String?,
)
