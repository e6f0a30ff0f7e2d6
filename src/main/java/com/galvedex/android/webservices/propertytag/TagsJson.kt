/*
 * Moshi model for one tag; displayText, ownerZuid and propertyTagID are all declared as non-null
 * strings.
 */
package com.galvedex.android.webservices.propertytag

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class TagsJson(
    val displayText: String,
    val ownerZuid: String,
    val propertyTagID: String,
)
