/*
 * Turns questionnaire view events into a stream of upsert results. Each admitted event reads the
 * current configuration from the store and runs either the contact-info upsert or the answers
 * upsert through the use case; any other admitted event yields Result.None. A newer admitted event
 * cancels an upsert still in progress. A Success result sends OnNext back through the supplied
 * callback. The stream opens with Result.None and does its upstream work on the default
 * dispatcher.
 */
package com.galvedex.android.miso.questionnaire.impl.viewmodelsource

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.miso.questionnaire.data.model.QuestionnaireAnswer
import com.galvedex.android.miso.questionnaire.impl.QuestionnaireConfigurationStore
import com.galvedex.android.miso.questionnaire.impl.helpers.AnswerHelper
import com.galvedex.android.miso.questionnaire.impl.usecase.UpsertAnswersUseCase
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

/**
 * Holds no mutable state, and each call to source builds an independent flow that reads the store
 * only when an event arrives.
 */
class UpsertAnswersViewModelSource(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val upsertAnswersUseCase: UpsertAnswersUseCase,
    private val configurationStore: QuestionnaireConfigurationStore,
    private val answerHelper: AnswerHelper
) {
    /**
     * Because onEach sits before flowOn, sendEvent is called on the default dispatcher, not on the
     * collector's thread.
     */
    fun source(
        viewEvents: Flow<QuestionnaireViewEvent>,
        sendEvent: (QuestionnaireViewEvent) -> Unit
    ): Flow<UpsertAnswersUseCase.Result> = viewEvents
        .filter(::isSubmissionViewEvent)
        .transformLatest { viewEvent ->
            val configuration = configurationStore.get()
            // The configuration is read again for each event, so answers edited since the last
            // submission are sent. OnUpsertAnswersClicked and OnBack fall to the else branch: they
            // emit None and, through transformLatest, cancel any upsert still running.
            val result = when (viewEvent) {
                is QuestionnaireViewEvent.OnUpsertContactInfoValidated ->
                    upsertAnswersUseCase.get(
                        UpsertAnswersUseCase.Action.UpsertContactInfo(
                            configuration.uuid,
                            configuration.zpid.toString(),
                            configuration.schemaKey,
                            configuration.schemaVersion,
                            answerHelper.getEmailAddress(configuration.answers),
                            answerHelper.getFullName(configuration.answers),
                            answerHelper.getPhoneNumber(configuration.answers)
                        )
                    )
                is QuestionnaireViewEvent.OnUpsertAnswersValidated ->
                    upsertAnswersUseCase.get(
                        UpsertAnswersUseCase.Action.UpsertAnswers(
                            configuration.uuid,
                            configuration.zpid.toString(),
                            configuration.schemaKey,
                            configuration.schemaVersion,
                            mapResponses(configuration.answers)
                        )
                    )
                else -> flowOf(UpsertAnswersUseCase.Result.None)
            }
            // Forwards each value of the use case flow in order until that flow completes or a
            // newer event cancels this block.
            emitAll(result)
        }.onEach { result ->
            if (result is UpsertAnswersUseCase.Result.Success) {
                // Only Success moves on, and every other result sends nothing.
                sendEvent(QuestionnaireViewEvent.OnNext)
            }
        }.onStart { emit(UpsertAnswersUseCase.Result.None) }
        .flowOn(dispatcherProvider.default)

    private companion object {
        // mapResponses strips these keys from the UpsertAnswers payload. UpsertContactInfo gets
        // its fields from answerHelper instead.
        private val UNUSED = listOf(
            "email",
            "firstName",
            "lastName",
            "phone"
        )
    }

    /**
     * Drops the contact info answers and unwraps the remaining answers into plain values.
     */
    private fun mapResponses(answers: Map<String, QuestionnaireAnswer>): Map<String, Any> {
        // An empty map or one with only these keys gives an empty payload. Multi answers become a
        // List so the payload holds plain values; an Int answer left empty is left out.
        return answers
            .filterKeys { it !in UNUSED }
            .mapNotNull { (key, answer) ->
                when (answer) {
                    is QuestionnaireAnswer.SingleStringAnswer -> answer.answer
                    is QuestionnaireAnswer.MultiStringAnswer -> answer.answers.toList()
                    is QuestionnaireAnswer.SingleIntAnswer -> answer.answer
                    is QuestionnaireAnswer.SingleBoolAnswer -> answer.answer
                }?.let { key to it }
            }.toMap()
    }
}

/**
 * Events outside these four are dropped before transformLatest, so they neither emit nor cancel an
 * upsert in progress.
 */
private fun isSubmissionViewEvent(viewEvent: QuestionnaireViewEvent): Boolean =
    viewEvent is QuestionnaireViewEvent.OnUpsertAnswersClicked ||
            viewEvent is QuestionnaireViewEvent.OnUpsertContactInfoValidated ||
            viewEvent is QuestionnaireViewEvent.OnUpsertAnswersValidated ||
            viewEvent is QuestionnaireViewEvent.OnBack
