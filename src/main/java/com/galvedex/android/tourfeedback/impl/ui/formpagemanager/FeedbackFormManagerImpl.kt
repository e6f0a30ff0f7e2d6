/*
 * Tracks which page of a feedback form is shown and assembles answers grouped by page from a
 * stream of page lists. Navigation calls only move a requested index. That index is clamped
 * against the latest pages and then paired with the pages to build a CurrentFormPage. Answers come
 * from a QuestionAnswerManagerImpl fed with every page's questions flattened into one list. Those
 * answers are merged back per page, filling in an empty state for each untouched question.
 */
package com.galvedex.android.tourfeedback.impl.ui.formpagemanager

import com.galvedex.android.illuminate.util.ext.stateInDefault
import com.galvedex.android.tourfeedback.impl.ui.model.CurrentFormPage
import com.galvedex.android.tourfeedback.impl.ui.model.FeedbackFormPageIndex
import com.galvedex.android.tourfeedback.impl.ui.questionanswermanager.QuestionAnswerManager
import com.galvedex.android.tourfeedback.impl.ui.questionanswermanager.QuestionAnswerManagerImpl
import com.galvedex.android.tourfeedback.pub.model.FeedbackAnswersState
import com.galvedex.android.tourfeedback.pub.model.FeedbackPage
import com.galvedex.android.tourfeedback.pub.model.FeedbackQuestion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal class FeedbackFormManagerImpl(
    pagesStream: Flow<List<FeedbackPage>>,
    coroutineScope: CoroutineScope,
) : FeedbackFormManager {
    private val requestedCurrentFormPageIndex = MutableStateFlow(0)

    // Clamps the requested index to the available pages and emits the corrected index
    private val verifyPageIndex = requestedCurrentFormPageIndex.combineTransform(pagesStream) { requestedIndex, pages ->
        if (pages.isEmpty()) {
            // An empty page list emits nothing, so currentPage keeps its previous value, which is
            // null at the start.
            return@combineTransform
        }
        // The clamped value is written back so the index cannot drift past the ends. With 3 pages,
        // calling nextPage at index 2 requests 3, which is stored as 2, and a later previousPage
        // then reaches 1. The write re-triggers this block with the same value.
        requestedCurrentFormPageIndex.value = requestedIndex.coerceIn(0, pages.lastIndex)
        emit(requestedCurrentFormPageIndex.value)
    }

    override val questionAnswerManager: QuestionAnswerManager = QuestionAnswerManagerImpl(
        pagesStream.map { pages ->
            pages.flatMap { page -> page.questions }
        },
        coroutineScope,
    )

    /**
     * Pages and questions are themselves the map keys, and this map starts empty before the first
     * combine.
     */
    override val answersByPage = pagesStream.combine(questionAnswerManager.selectedAnswers) { pages, selectedAnswers ->
        pages.associateBy(
            keySelector = { pageModel -> pageModel },
            valueTransform = { pageModel ->
                pageModel.questions.associateBy(
                    keySelector = { questionModel -> questionModel },
                    valueTransform = { questionModel ->
                        // If we haven't interacted with this question, init to empty
                        selectedAnswers[questionModel] ?: FeedbackAnswersState(questionModel)
                    },
                )
            },
        )
    }.stateInDefault(
        coroutineScope = coroutineScope,
        initialValue = mapOf(),
    )

    /**
     * distinctUntilChanged drops the repeated index emitted after the clamp write-back, and this
     * flow starts as null.
     */
    override val currentPage = verifyPageIndex.distinctUntilChanged().combine(pagesStream) { currentFormPageIndex, pages ->
        CurrentFormPage(
            page = pages[currentFormPageIndex],
            index = FeedbackFormPageIndex(currentFormPageIndex, pages.size),
        )
    }.stateInDefault(
        coroutineScope = coroutineScope,
        initialValue = null,
    )

    /**
     * There is no bound check here; verifyPageIndex clamps the result.
     */
    override fun nextPage() {
        requestedCurrentFormPageIndex.value += 1
    }

    override fun previousPage() {
        requestedCurrentFormPageIndex.value -= 1
    }

    /**
     * Only the page index resets, and answers held by questionAnswerManager are left untouched.
     */
    override fun restart() {
        requestedCurrentFormPageIndex.value = 0
    }
}
