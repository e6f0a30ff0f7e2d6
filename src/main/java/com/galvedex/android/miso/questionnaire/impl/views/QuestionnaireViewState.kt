/*
 * Immutable snapshot of everything the questionnaire screen renders, built by
 * QuestionnaireViewStateReducer from domain state. Every field has a default, so
 * QuestionnaireViewState() doubles as the blank state returned when the schema is unsupported.
 */
package com.galvedex.android.miso.questionnaire.impl.views

import com.galvedex.android.miso.questionnaire.data.model.QuestionnaireAnswer
import com.galvedex.android.miso.questionnaire.impl.InvalidQuestion
import com.galvedex.android.miso.questionnaire.impl.viewcomponents.models.ErrorDialogContent
import com.galvedex.android.miso.questionnaire.impl.viewcomponents.models.QuestionnaireConfiguration

data class QuestionnaireViewState(
    val page: QuestionnairePage = QuestionnairePage(),
    val showTerminationPage: Boolean = false,
    val answers: Map<String, QuestionnaireAnswer> = emptyMap(),
    val invalidQuestions: Set<InvalidQuestion> = emptySet(),
    val configuration: QuestionnaireConfiguration = QuestionnaireConfiguration(),
    val isNextPageLoading: Boolean = false,
    val isPerformingInitialLoading: Boolean = false,
    val disableQuestions: Boolean = false,
    val addressErrorText: String = "",
    val errorDialogContent: ErrorDialogContent = ErrorDialogContent(),
)
