/*
 * Defines four document actions; each @Json name equals its displayName, so the JSON value and the
 * shown label are the same text.
 */
package com.galvedex.android.property.condition.data.response

import com.squareup.moshi.Json

enum class PropertyConditionsAction(val displayName: String) {
    @Json(name = "View PDF") ViewPdf("View PDF"),
    @Json(name = "Sign") Sign("Sign"),
    @Json(name = "Start signing") StartSigning("Start signing"),
    @Json(name = "Preview PDF") PreviewPdf("Preview PDF")
}
