/*
 * Wraps optional preapproval data, which is read from and written to the JSON key "preapproval"
 * rather than the property name.
 */
package com.galvedex.android.re.ui.contactform

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 0)
@JsonClass(
    generateAdapter = true
)
data class ContactFormLenderDetails(
    @Json(name = "preapproval") val preapprovalData: ContactFormPreApprovalData?)
