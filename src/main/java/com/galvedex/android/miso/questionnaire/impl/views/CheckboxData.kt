package com.galvedex.android.miso.questionnaire.impl.views

/**
 * Data class for checkbox options with tooltip support.
 * Common usage for tooltips within each app
 *
 * @param textResId The text resource id for the checkbox option
 * @param tooltipTitleResId Optional Title text resource shown in the tooltip
 * @param tooltipDescriptionResId Optional Description text resource shown in the tooltip
 * @param isSoloAnswer Whether selecting this option prevents other options from being selected
 */
data class CheckboxData(
    val textResId: Int,
    val tooltipTitleResId: Int? = null,
    val tooltipDescriptionResId: Int? = null,
    val isSoloAnswer: Boolean = false
)
