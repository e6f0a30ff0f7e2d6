/*
 * Pairs a recognised preview action type with a flag marking it as the primary action.
 */
package com.galvedex.android.property.condition.ui.preview

import com.galvedex.android.property.condition.data.response.DocumentPreviewActionType

data class DocumentPreviewAction(
    val action: DocumentPreviewActionType,
    val isPrimaryAction: Boolean
)
