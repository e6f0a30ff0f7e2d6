package com.galvedex.android.miso.questionnaire.impl.views

import androidx.annotation.StringRes

/**
 * Outlines the conditions that need to be met for a question to be visible
 *
 * @param parentIdResId Refers to the @StringRes representation of parent id for the given item
 * @param requiredParentAnswerResIds List of @StringRes representation of parent answer values that are needed to be met in order for child question to be visible
 * @param parentAnswerType Answer type of the parent question so that we can parse and compare the response values properly
 */
data class HiddenQuestionConfig(
    @StringRes val parentIdResId: Int,
    val requiredParentAnswerResIds: List<Int>,
    val parentAnswerType: AnswerType
)
