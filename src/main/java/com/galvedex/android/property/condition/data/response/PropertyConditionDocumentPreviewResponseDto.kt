/*
 * Carries a document preview's URL and its list of actions; both are non-null, so the JSON must
 * supply them.
 */
package com.galvedex.android.property.condition.data.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 0)
@JsonClass(generateAdapter = true)
data class PropertyConditionDocumentPreviewResponseDto(val previewUrl: String,
        val documentActions: List<PropertyConditionDocumentPreviewAction>)
