/*
 * Shared contract of every question: id string resource, validation rules and an optional
 * visibility condition.
 */
package com.galvedex.android.miso.questionnaire.impl.views

import androidx.annotation.StringRes

sealed interface Question {
    @get:StringRes
    val questionIdResId: Int
    val validationRules: List<ValidationRule>
    val hiddenQuestionConfig: HiddenQuestionConfig?
}
