/*
 * Keeps the questionnaire's answers in one shared in-memory map keyed by question id, and turns
 * each Action into a short flow of Results. get first emits an InProgress snapshot, then hands the
 * action to handleAction, which routes it to the load path or one of four save paths. Loading
 * clears the map and refills it from remote prefill, then contact information, then persisted
 * answers. Each save writes one answer and then drops answers for questions the hidden-question
 * helper reports as not valid for display. Every Result carries the shared map itself rather than
 * a snapshot, so later actions change what earlier Results show.
 */
package com.galvedex.android.miso.questionnaire.impl.usecase

import androidx.compose.runtime.mutableStateMapOf
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.miso.questionnaire.data.model.PrefillInformationToMapHelper
import com.galvedex.android.miso.questionnaire.data.model.QuestionnaireAnswer
import com.galvedex.android.miso.questionnaire.data.repository.GetPrefilledContactInformationUseCase
import com.galvedex.android.miso.questionnaire.data.repository.PrefillRemoteRepository
import com.galvedex.android.miso.questionnaire.data.repository.persistence.GetPersistedQuestionnaireEntityUseCase
import com.galvedex.android.miso.questionnaire.impl.views.HiddenQuestionHelper
import com.galvedex.android.miso.questionnaire.impl.views.Question
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnairePage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class AnswersUseCase(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    internal val prefillRemoteRepository: PrefillRemoteRepository,
    private val prefillHelper: PrefillInformationToMapHelper,
    private val hiddenQuestionHelper: HiddenQuestionHelper,
    private val getPersistedQuestionnaireEntityUseCase: GetPersistedQuestionnaireEntityUseCase,
    private val getPrefilledContactInformationUseCase: GetPrefilledContactInformationUseCase
) {

    /**
     * Inputs to get; handleAction's exhaustive when sends each variant to its own private handler.
     */
    sealed interface Action {
        /**
         * zpid is turned into a string and used as the key for both the remote prefill call and
         * the persisted-answer lookup; schemaVersion selects which stored answers apply.
         */
        data class LoadQuestionnaireAnswers(
            val page: QuestionnairePage,
            val zpid: Int,
            val schemaVersion: String
        ) : Action

        /**
         * isSoloAnswer marks an option that must stand alone, and soloAnswers lists every such
         * option of the question, so checking a normal option can clear them.
         */
        data class SaveCheckboxAnswer(
            val questionId: String,
            val answer: String,
            val isChecked: Boolean,
            val isSoloAnswer: Boolean,
            val soloAnswers: List<String>,
            val schemaQuestions: List<Question>
        ) : Action

        data class SaveBoolAnswer(
            val questionId: String,
            val answer: Boolean,
            val schemaQuestions: List<Question>
        ) : Action

        data class SaveIntAnswer(
            val questionId: String,
            val answer: Int?,
            val schemaQuestions: List<Question>
        ) : Action

        data class SaveStringAnswer(
            val questionId: String,
            val answer: String,
            val schemaQuestions: List<Question>
        ) : Action
    }

    /**
     * answers defaults to an empty map, which is what None reports; Success and InProgress
     * override it with the live map.
     */
    sealed interface Result {
        val answers: Map<String, QuestionnaireAnswer> get() = mapOf()

        data object None : Result

        data class Success(
            override val answers: Map<String, QuestionnaireAnswer>,
            val shouldLoadFirstPage: Boolean = false,
            val page: QuestionnairePage? = null
        ) : Result

        /**
         * isLoadingAnswersFromDatabase is true only when the action being handled is a load.
         */
        data class InProgress(
            override val answers: Map<String, QuestionnaireAnswer>,
            val isLoadingAnswersFromDatabase: Boolean
        ) : Result
    }

    /**
     * The map is mutated in place inside each update via apply, so the StateFlow's value stays the
     * same map instance throughout.
     */
    private val answers = MutableStateFlow<MutableMap<String, QuestionnaireAnswer>>(mutableStateMapOf())

    /**
     * The flow is cold: nothing runs until it is collected, and each collection handles the action
     * again. The InProgress emission carries the map as it stood before the action.
     */
    fun get(action: Action): Flow<Result> {
        return flow {
            emit(
                Result.InProgress(
                    answers = answers.value,
                    isLoadingAnswersFromDatabase = action is Action.LoadQuestionnaireAnswers
                )
            )
            emit(handleAction(action))
        }.flowOn(dispatcherProvider.io)
    }

    private suspend fun handleAction(action: Action) = when (action) {
        is Action.LoadQuestionnaireAnswers -> loadQuestionnaireAnswers(action)

        is Action.SaveBoolAnswer -> saveBoolAnswer(action)
        is Action.SaveCheckboxAnswer -> saveCheckboxAnswer(action)
        is Action.SaveIntAnswer -> saveIntAnswer(action)
        is Action.SaveStringAnswer -> saveStringAnswer(action)
    }

    /**
     * The remote prefill call is bounded to 4000 ms; on timeout the result is null.
     */
    private suspend fun loadQuestionnaireAnswers(action: Action.LoadQuestionnaireAnswers): Result {
        val result = withContext(dispatcherProvider.io) {
            withTimeoutOrNull(4000) {
                prefillRemoteRepository.get(action.zpid.toString())
            }
        }
        // The safe cast turns both a timeout and any non-Success result into null, so loading
        // still goes on with local sources only.
        buildAnswerMapFromPersistedDataAndPrefill(action, result as? PrefillRemoteRepository.Result.Success)
        // shouldLoadFirstPage is true only on this load path, and the requested page is passed
        // back to the caller.
        return Result.Success(answers = answers.value, shouldLoadFirstPage = true, page = action.page)
    }

    private fun buildAnswerMapFromPersistedDataAndPrefill(
        action: Action.LoadQuestionnaireAnswers,
        prefillResult: PrefillRemoteRepository.Result.Success?
    ) {
        // we reset here to reload all the answers
        answers.update { currentAnswers -> currentAnswers.apply { clear() } }
        // The order of these putAll calls sets precedence, since later puts overwrite earlier
        // keys: if prefill, contact info and stored data all have "q1", the stored value wins.
        prefillResult?.prefillInformation?.let { prefillInformation ->
            answers.update { currentAnswers ->
                currentAnswers.apply {
                    putAll(prefillHelper.toMap(prefillInformation))
                }
            }
        }
        answers.update { currentAnswers ->
            currentAnswers.apply {
                // Contact information replaces any prefill value for the same question id.
                putAll(getPrefilledContactInformationUseCase.getContactInformationMap())
            }
        }

        answers.update { currentAnswers ->
            currentAnswers.apply {
                putAll(
                    getPersistedQuestionnaireEntityUseCase.getAnswersMapFromStoredData(
                        zpid = action.zpid.toString(),
                        schemaVersionId = action.schemaVersion
                    )
                )
            }
        }
    }

    /**
     * Replaces whatever answer was stored for the id, whatever its type.
     */
    private fun saveBoolAnswer(action: Action.SaveBoolAnswer): Result {
        answers.update { currentAnswers ->
            currentAnswers.apply {
                put(action.questionId, QuestionnaireAnswer.SingleBoolAnswer(action.answer))
            }
        }
        // Pruning runs after the write so the helper judges visibility with the new answer in
        // place.
        removeQuestionsFromAnswersThatAreHidden(action.schemaQuestions)
        return Result.Success(answers = answers.value)
    }

    private fun saveCheckboxAnswer(action: Action.SaveCheckboxAnswer): Result {
        answers.update { currentAnswers ->
            currentAnswers.apply {
                // An existing value of another answer type under this id is treated as no
                // selection and is replaced.
                val currentAnswer = get(action.questionId) as? QuestionnaireAnswer.MultiStringAnswer ?: QuestionnaireAnswer.MultiStringAnswer()
                put(
                    action.questionId,
                    QuestionnaireAnswer.MultiStringAnswer(
                        answers = when {
                            // A checked solo option wipes all others: {A, B} with "None" checked
                            // becomes {None}.
                            action.isSoloAnswer && action.isChecked -> {
                                currentAnswer.copy(answers = setOf(action.answer))
                            }

                            // A checked normal option first drops every solo option, then adds
                            // itself: {None} with soloAnswers [None] and A checked becomes {A}.
                            action.isChecked -> {
                                currentAnswer.copy(
                                    answers = currentAnswer.answers
                                        .let { existingAnswers ->
                                            var remainingAnswers = existingAnswers
                                            action.soloAnswers.forEach { soloAnswer ->
                                                if (currentAnswer.answers.contains(soloAnswer)) {
                                                    remainingAnswers = remainingAnswers.minus(soloAnswer)
                                                }
                                            }
                                            remainingAnswers
                                        }
                                        .plus(action.answer)
                                )
                            }

                            else -> {
                                // Unchecking removes only that option; unchecking the last one
                                // leaves an empty set, not a removed entry.
                                currentAnswer.copy(answers = currentAnswer.answers.minus(action.answer))
                            }
                        }.answers
                    )
                )
            }
        }
        removeQuestionsFromAnswersThatAreHidden(action.schemaQuestions)
        return Result.Success(answers = answers.value)
    }

    private fun saveIntAnswer(action: Action.SaveIntAnswer): Result {
        answers.update { currentAnswers ->
            currentAnswers.apply {
                // A null answer is stored as SingleIntAnswer(null); the key stays in the map.
                put(action.questionId, QuestionnaireAnswer.SingleIntAnswer(action.answer))
            }
        }
        removeQuestionsFromAnswersThatAreHidden(action.schemaQuestions)
        return Result.Success(answers = answers.value)
    }

    private fun saveStringAnswer(action: Action.SaveStringAnswer): Result {
        answers.update { currentAnswers ->
            currentAnswers.apply {
                put(action.questionId, QuestionnaireAnswer.SingleStringAnswer(action.answer))
            }
        }
        removeQuestionsFromAnswersThatAreHidden(action.schemaQuestions)
        return Result.Success(answers = answers.value)
    }

    /**
     * Shared by every save path; removing an id that has no answer changes nothing.
     */
    private fun removeQuestionsFromAnswersThatAreHidden(schemaQuestions: List<Question>) {
        // The helper reads the live map, which already holds the answer the caller just saved.
        val hiddenQuestions = hiddenQuestionHelper.getHiddenQuestionsNotValidForDisplay(schemaQuestions, answers.value)
        answers.update { currentAnswers ->
            currentAnswers.apply {
                hiddenQuestions.forEach { remove(it) }
            }
        }
    }
}
