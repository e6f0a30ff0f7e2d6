/*
 * Holds one hidden form field as a name/value pair, mapped to the JSON keys "name" and "value",
 * where either may be null.
 */
package com.galvedex.android.re.ui.contactform

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 0)
@JsonClass(
    generateAdapter = true
)
data class ContactFormHiddenField(
    @Json(name = "name") val name: String?,
    @Json(name = "value") val value: String?)
