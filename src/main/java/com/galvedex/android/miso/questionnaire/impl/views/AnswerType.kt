/*
 * Closed set of answer kinds; it picks how a parent answer is compared when deciding visibility.
 */
package com.galvedex.android.miso.questionnaire.impl.views

sealed interface AnswerType {
    data object String : AnswerType
    data object Int : AnswerType
    data object Boolean : AnswerType
}
