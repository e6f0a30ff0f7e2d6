/*
 * Tracks the selected answer state for each question by folding queued selection events into a
 * map, which is shared as a StateFlow in the given scope. changeAnswerSelection puts an event into
 * a buffered channel. The flow pairs each event with the latest question list and skips repeated
 * or unknown events. Otherwise it replaces that question's FeedbackAnswersState with an updated
 * one.
 */
package com.galvedex.android.tourfeedback.impl.ui.questionanswermanager

import com.galvedex.android.illuminate.util.ext.stateInDefault
import com.galvedex.android.tourfeedback.pub.model.FeedbackAnswer
import com.galvedex.android.tourfeedback.pub.model.FeedbackAnswersState
import com.galvedex.android.tourfeedback.pub.model.FeedbackQuestion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.scan

data class QuestionAnswerManagerImpl(
    private val questionsStream: Flow<List<FeedbackQuestion>>,
    private val coroutineScope: CoroutineScope,
) : QuestionAnswerManager {

    /**
     * consumeAsFlow lets this channel be collected only once, and sending suspends only when the
     * buffer is full.
     */
    private val answerEvents = Channel<AnswerEvent>(capacity = Channel.BUFFERED)

    /**
     * The check uses identity, so a new but equal event, such as picking the same answer twice, is
     * still applied.
     */
    private var lastAppliedEvent: AnswerEvent? = null

    /**
     * combine emits nothing until both the channel and questionsStream have emitted, and replays
     * the latest event whenever the question list changes; a replayed event is not applied again.
     */
    override val selectedAnswers: StateFlow<Map<FeedbackQuestion, FeedbackAnswersState>> = answerEvents.consumeAsFlow().combine(
        questionsStream,
        ::Pair,
    ).scan(emptyMap<FeedbackQuestion, FeedbackAnswersState>()) { map, (event, questions) ->
        if (event === lastAppliedEvent) {
            return@scan map
        }
        lastAppliedEvent = event
        when (event) {
            is AnswerEvent.ChangeAnswerSelection -> {
                // Changing selection for a question/answer this instance isn't aware of is a no-op
                if (!questions.contains(event.question) ||
                    !event.question.answer.answerOptions.contains(event.answer)) {
                    return@scan map
                }

                // The first selection for a question starts from a fresh FeedbackAnswersState.
                val existing = map[event.question]
                    ?: FeedbackAnswersState(event.question)
                val newState = existing.withNewSelection(event.answer)
                // This builds a new map rather than changing the old one, so each applied event
                // emits a distinct value.
                map + (event.question to newState)
            }
        }
    }.stateInDefault(coroutineScope, emptyMap())

    override suspend fun changeAnswerSelection(question: FeedbackQuestion, answer: FeedbackAnswer) {
        answerEvents.send(AnswerEvent.ChangeAnswerSelection(question, answer))
    }
}
