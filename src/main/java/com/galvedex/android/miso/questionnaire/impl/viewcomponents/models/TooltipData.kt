package com.galvedex.android.miso.questionnaire.impl.viewcomponents.models

/** The title and text of a tooltip shown beside a questionnaire option. */
data class TooltipData(
    val title: String,
    val description: String,
)
