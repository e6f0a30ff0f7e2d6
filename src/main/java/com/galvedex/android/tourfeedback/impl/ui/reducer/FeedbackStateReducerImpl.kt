/*
 * Turns loaded feedback data, the current page, the answers grouped by page and the completion
 * state into one UI state for the tour feedback screen. reduceLoadedState first builds a page
 * state: an Only or First page becomes an embedded Initial state, and any other page becomes a
 * Full state. The completion state then chooses among a completed screen, a dismissed screen, an
 * embedded page and a fullscreen page. Fullscreen states also get next-button, top-bar, progress
 * and back-handler states from the helpers. No state is kept between calls, and the constructor
 * callbacks run only when the UI invokes the lambdas placed into the returned state.
 */
package com.galvedex.android.tourfeedback.impl.ui.reducer

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.galvedex.android.illuminate.common.model.data.IconState
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubIconType
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateIcon
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.tourfeedback.impl.data.models.TourFeedbackTopBarState
import com.galvedex.android.tourfeedback.impl.ui.model.BackHandlerState
import com.galvedex.android.tourfeedback.impl.ui.model.CurrentFormPage
import com.galvedex.android.tourfeedback.impl.ui.model.FeedbackCompletionState
import com.galvedex.android.tourfeedback.impl.ui.model.FeedbackFormPageIndex
import com.galvedex.android.tourfeedback.impl.ui.model.FeedbackFormPageState
import com.galvedex.android.tourfeedback.impl.ui.model.answersForCurrentPage
import com.galvedex.android.tourfeedback.impl.ui.model.isLast
import com.galvedex.android.tourfeedback.impl.ui.model.NextButtonState
import com.galvedex.android.tourfeedback.impl.ui.model.ProgressIndicatorState
import com.galvedex.android.tourfeedback.impl.ui.model.TourFeedbackUiState
import com.galvedex.android.tourfeedback.pub.model.FeedbackAnswer
import com.galvedex.android.tourfeedback.pub.model.FeedbackAnswersState
import com.galvedex.android.tourfeedback.pub.model.FeedbackPage
import com.galvedex.android.tourfeedback.pub.model.FeedbackQuestion
import com.galvedex.android.tourfeedback.pub.model.TourFeedbackData
import com.galvedex.android.touring.tourfeedback.impl.R

/**
 * Each callback is only captured in lambdas inside the returned state, so building a state never
 * calls one.
 */
internal class FeedbackStateReducerImpl(
    private val onToggleAnswer: (question: FeedbackQuestion, feedbackAnswer: FeedbackAnswer) -> Unit,
    private val onNextQuestion: () -> Unit,
    private val onPreviousQuestion: () -> Unit,
    private val onTourFeedbackComplete: (selectedAnswers: Map<FeedbackQuestion, FeedbackAnswersState>) -> Unit,
    private val onExitFullscreen: () -> Unit,
    private val onDismissTourFeedback: () -> Unit,
) : FeedbackStateReducer {

    override fun reduceLoadedState(
        data: TourFeedbackData,
        currentFormPage: CurrentFormPage?,
        allPages: Map<FeedbackPage, Map<FeedbackQuestion, FeedbackAnswersState>>,
        completionState: FeedbackCompletionState,
    ): TourFeedbackUiState {
        // With no current page the result is Loading, even when the completion state is COMPLETE
        // or DISMISSED.
        val reducedPageState = reducePageState(currentFormPage, allPages) ?: return TourFeedbackUiState.Loading
        // Flattens every page's answers into one map. If a question appears on more than one page,
        // associate keeps the entry from the last page iterated.
        val allAnswers = allPages.mapToAllAnswers()

        // COMPLETE and DISMISSED take priority over the page type. Every other completion state
        // falls through to a choice made on the page state.
        return when (completionState) {
            FeedbackCompletionState.COMPLETE -> {
                TourFeedbackUiState.Fullscreen.Completed(
                    completionData = data.confirmation,
                    topBarState = reduceTopBarState(),
                    progressState = reduceProgressState(reducedPageState, completionState),
                    backHandlerState = reduceBackHandlerState(reducedPageState, completionState),
                )
            }
            FeedbackCompletionState.DISMISSED -> TourFeedbackUiState.Embedded.Dismissed
            else -> {
                // Initial pages render embedded with a close icon that dismisses the form. Full
                // pages render fullscreen with navigation and progress.
                when (reducedPageState) {
                    is FeedbackFormPageState.Initial -> TourFeedbackUiState.Embedded.Page(
                        data = data,
                        pageState = reducedPageState,
                        iconState = IconState(
                            icon = ZgIlluminateIcon.CLOSE_OUTLINE,
                            getColor = { ConstellationTheme.colors.controlDefault },
                            onClick = { onDismissTourFeedback() },
                        ),
                    )
                    is FeedbackFormPageState.Full -> TourFeedbackUiState.Fullscreen.Page(
                        data = data,
                        pageState = reducedPageState,
                        nextButtonState = reduceNextButtonState(reducedPageState, allAnswers, completionState),
                        topBarState = reduceTopBarState(),
                        progressState = reduceProgressState(reducedPageState, completionState),
                        backHandlerState = reduceBackHandlerState(reducedPageState, completionState),
                    )
                }
            }
        }
    }

    /**
     * The page index alone picks both the state type and what tapping an answer does.
     */
    private fun reducePageState(
        currentFormPage: CurrentFormPage?,
        allAnswered: Map<FeedbackPage, Map<FeedbackQuestion, FeedbackAnswersState>>,
    ): FeedbackFormPageState? = when (currentFormPage?.index) {
        null -> null
        // On a single-page form a tap records the answer and then completes at once. It passes a
        // map holding only this question, built from a fresh FeedbackAnswersState with the tapped
        // answer applied, rather than the collected answers.
        FeedbackFormPageIndex.Only -> FeedbackFormPageState.Initial(
            currentFormPage = currentFormPage,
            allPages = allAnswered,
            onToggleAnswer = { question, answer ->
                onToggleAnswer(question, answer)
                onTourFeedbackComplete(mapOf(question to FeedbackAnswersState(question).withNewSelection(answer)))
            },
        )
        is FeedbackFormPageIndex.First -> FeedbackFormPageState.Initial(
            currentFormPage = currentFormPage,
            allPages = allAnswered,
            onToggleAnswer = { question, answer ->
                onToggleAnswer(question, answer)
                onNextQuestion()
            },
        )
        else ->
            FeedbackFormPageState.Full(
                currentFormPage = currentFormPage,
                allPages = allAnswered,
                onToggleAnswer = { question, answer -> onToggleAnswer(question, answer) },
            )
    }

    /**
     * Works on a one-based step count. For example, index value 2 gives currentStep 3 and
     * completeSteps [1, 2], or [1, 2, 3] when COMPLETE.
     */
    private fun reduceProgressState(
        pageState: FeedbackFormPageState,
        completionState: FeedbackCompletionState,
    ): ProgressIndicatorState {
        val currentPageNumber = pageState.currentFormPage.index.value + 1
        return ProgressIndicatorState(
            currentStep = currentPageNumber,
            totalSteps = pageState.currentFormPage.index.size,
            completeSteps = buildList {
                // `until` excludes its end, so the current page counts as done only through the
                // COMPLETE branch below.
                addAll(1 until currentPageNumber)
                if (completionState == FeedbackCompletionState.COMPLETE) add(currentPageNumber)
            },
        )
    }

    private fun reduceNextButtonState(
        pageState: FeedbackFormPageState,
        allAnswers: Map<FeedbackQuestion, FeedbackAnswersState>,
        completionState: FeedbackCompletionState,
    ): NextButtonState = when (completionState) {
        // While saving, the button shows progress whatever the answers are.
        FeedbackCompletionState.SAVING -> NextButtonState.InProgress
        else -> {
            // The label is a composable lambda, so the string resource is resolved during
            // composition rather than in this reducer.
            val nextButtonText: @Composable () -> String = {
                if (pageState.currentFormPage.index.isLast()) {
                    stringResource(R.string.feedback_submit)
                } else {
                    stringResource(R.string.feedback_next)
                }
            }
            // mapNotNull drops states whose selections are empty, so the counts match only when
            // every question on the page has a selection. A page with no questions gives 0 == 0
            // and is enabled.
            val isNextButtonEnabled = pageState.answersForCurrentPage.mapNotNull { it.selections.ifEmpty { null } }.size == pageState.answersForCurrentPage.size

            if (isNextButtonEnabled) {
                // On a non-last page the click advances. On the last page it submits all flattened
                // answers from every page.
                NextButtonState.Enabled(
                    text = nextButtonText,
                    onClick = {
                        val index = pageState.currentFormPage.index
                        if (!index.isLast()) onNextQuestion()
                        if (index.isLast()) onTourFeedbackComplete(allAnswers)
                    },
                )
            } else {
                NextButtonState.Disabled(text = nextButtonText)
            }
        }
    }

    /**
     * Back exits fullscreen when the index value equals 1 or the form is complete. Otherwise it
     * steps back one question.
     */
    private fun reduceBackHandlerState(
        pageState: FeedbackFormPageState,
        completionState: FeedbackCompletionState,
    ) = if (pageState.currentFormPage.index.value == 1 || completionState == FeedbackCompletionState.COMPLETE) {
        BackHandlerState.Dispatch(onExitFullscreen)
    } else {
        BackHandlerState.Handle(onPreviousQuestion)
    }

    /**
     * Built fresh on every call. Its nav icon always exits fullscreen, whatever the page is.
     */
    private fun reduceTopBarState() = TourFeedbackTopBarState(
        title = { stringResource(R.string.tour_feedback_title_bar) },
        icon = ZgIlluminateHubIconType.ARROW_LEFT_OUTLINE,
        onNavIconClick = onExitFullscreen,
    )
}
