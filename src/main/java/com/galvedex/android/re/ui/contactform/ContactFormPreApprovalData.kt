/*
 * Holds one optional label that is read from or written to the JSON key "label".
 */
package com.galvedex.android.re.ui.contactform

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactFormPreApprovalData(
    @Json(name = "label")
    val label: String?,
)
