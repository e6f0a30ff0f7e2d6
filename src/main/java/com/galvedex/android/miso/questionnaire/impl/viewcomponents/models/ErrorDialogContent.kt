package com.galvedex.android.miso.questionnaire.impl.viewcomponents.models

/**
 * Data class holding the text for the error message dialog.
 */
public data class ErrorDialogContent(
    val title: String = "",
    val description: String = "",
    val buttonText: String = ""
)
