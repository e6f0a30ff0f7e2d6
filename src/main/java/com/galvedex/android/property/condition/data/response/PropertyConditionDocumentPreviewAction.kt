/*
 * One document-preview action as read from JSON.
 */
package com.galvedex.android.property.condition.data.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 1)
@JsonClass(generateAdapter = true)
data class PropertyConditionDocumentPreviewAction(
    val actionName: String,
    val isPrimaryAction: Boolean?
) {
    /**
     * Exact, case-sensitive match on backendName. Returns the first matching entry, or null when
     * none matches.
     */
    fun getDocumentPreviewActionType() = DocumentPreviewActionType.entries.firstOrNull {
        it.backendName == this.actionName
    }
}
