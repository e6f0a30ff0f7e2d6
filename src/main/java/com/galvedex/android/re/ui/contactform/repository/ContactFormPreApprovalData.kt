/*
 * Holds the optional pre-approval label mapped from the JSON key "label".
 */
package com.galvedex.android.re.ui.contactform.repository

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactFormPreApprovalData(
    @Json(name = "label")
    val label: String?,
)
