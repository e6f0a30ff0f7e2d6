/*
 * Turns questionnaire view events into a stream of answer results. Relevant events are filtered
 * and each is mapped to an AnswersUseCase action, switching to the newest event's flow. Every
 * result's answers are written back to the configuration store. A successful result that asks for
 * the first page sends a follow-up event through the callback. Save actions read schema questions
 * from the store when the event is handled, so the store must hold a configuration before saves
 * arrive. Collectors first receive a None result.
 */
package com.galvedex.android.miso.questionnaire.impl.viewmodelsource

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.miso.questionnaire.impl.QuestionnaireConfigurationStore
import com.galvedex.android.miso.questionnaire.impl.usecase.AnswersUseCase
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Keeps no state of its own; the configuration store is shared state, read by save actions and
 * written after every result.
 */
class AnswersViewModelSource(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val answersUseCase: AnswersUseCase,
    private val configurationStore: QuestionnaireConfigurationStore
) {

    /**
     * The sendEvent callback is invoked from onEach, which sits above flowOn, so it runs on the
     * default dispatcher rather than the collector's context.
     */
    fun source(
        viewEvents: Flow<QuestionnaireViewEvent>,
        sendEvent: (QuestionnaireViewEvent) -> Unit
    ): Flow<AnswersUseCase.Result> {
        // flatMapLatest stops collecting the previous action's flow when a newer event arrives, so
        // two quick string edits keep only the second edit's later results.
        return viewEvents
            .filter { event -> event.isAnswersViewEvent() }
            .flatMapLatest { event ->
                when (event) {
                    is QuestionnaireViewEvent.OnStringAnswer ->
                        answersUseCase.get(
                            AnswersUseCase.Action.SaveStringAnswer(
                                event.questionId,
                                event.answer,
                                configurationStore.get().schemaQuestions
                            )
                        )
                    is QuestionnaireViewEvent.OnLoadQuestionnaireAnswers ->
                        answersUseCase.get(
                            AnswersUseCase.Action.LoadQuestionnaireAnswers(
                                event.page, event.zpid, event.schemaVersion
                            )
                        )
                    is QuestionnaireViewEvent.OnCheckboxAnswer ->
                        answersUseCase.get(
                            AnswersUseCase.Action.SaveCheckboxAnswer(
                                event.questionId,
                                event.answer,
                                event.isChecked,
                                event.isSoloAnswer,
                                event.soloAnswers,
                                configurationStore.get().schemaQuestions
                            )
                        )
                    is QuestionnaireViewEvent.OnIntAnswer ->
                        answersUseCase.get(
                            AnswersUseCase.Action.SaveIntAnswer(
                                event.questionId,
                                event.answer,
                                configurationStore.get().schemaQuestions
                            )
                        )
                    is QuestionnaireViewEvent.OnBoolAnswer ->
                        answersUseCase.get(
                            AnswersUseCase.Action.SaveBoolAnswer(
                                event.questionId,
                                event.answer,
                                configurationStore.get().schemaQuestions
                            )
                        )
                    else -> flowOf(AnswersUseCase.Result.None)
                }
            }
            .onEach { result ->
                configurationStore.setAnswers(result.answers)
                // setAnswers has already run for every result, including None, before this branch;
                // only Success can trigger a further event.
                when (result) {
                    is AnswersUseCase.Result.Success -> {
                        // Both checks are required: a Success with shouldLoadFirstPage true but a
                        // null page sends nothing.
                        if (result.shouldLoadFirstPage && result.page != null) {
                            sendEvent(QuestionnaireViewEvent.OnLoadFirstQuestion(result.page))
                        }
                    }
                    else -> {
                        /* Purposely empty */
                    }
                }
            }
            .flowOn(dispatcherProvider.default)
            .onStart { emit(AnswersUseCase.Result.None) }
    }
}

/**
 * Must list the same event types the when in source maps to actions; a type handled there but
 * missing here is dropped by the filter and never reaches it.
 */
private fun QuestionnaireViewEvent.isAnswersViewEvent(): Boolean {
    return when (this) {
        is QuestionnaireViewEvent.OnBoolAnswer,
        is QuestionnaireViewEvent.OnIntAnswer,
        is QuestionnaireViewEvent.OnStringAnswer,
        is QuestionnaireViewEvent.OnCheckboxAnswer,
        is QuestionnaireViewEvent.OnLoadQuestionnaireAnswers -> true
        else -> false
    }
}
