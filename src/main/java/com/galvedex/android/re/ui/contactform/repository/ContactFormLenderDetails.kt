/*
 * Wraps nullable ContactFormPreApprovalData, stored in JSON under the key preapproval rather than
 * the property name.
 */
package com.galvedex.android.re.ui.contactform.repository

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactFormLenderDetails(
    @Json(name = "preapproval") val preapprovalData: ContactFormPreApprovalData?,
)
