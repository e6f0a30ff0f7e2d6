/*
 * Holds one answer option: its display text, an id and an optional free-text form field.
 */
package com.galvedex.android.tourfeedback.pub.model

import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubDynamicText

data class FeedbackAnswer(
    val text: ZgIlluminateHubDynamicText?,
    val id: String?,
    val formField: FeedbackAnswerFormField? = null,
)
