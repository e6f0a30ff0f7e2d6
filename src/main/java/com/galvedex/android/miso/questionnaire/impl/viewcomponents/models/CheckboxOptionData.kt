package com.galvedex.android.miso.questionnaire.impl.viewcomponents.models

/**
 * Data class to support inline tooltips within the component
 * @param text; this is the text to associate with the checkbox
 * @param tooltip; this is the inline tooltip information
 * @param isSoloAnswer; indicates if the response to this checkbox must be the only answer choice
 * @param soloAnswers; a list of checkboxes that cannot be selected if this option is selected
 */
public data class CheckboxOptionData(
    val text: String,
    val tooltip: TooltipData? = null,
    val isSoloAnswer: Boolean = false,
    val soloAnswers: List<String> = emptyList(),
)
