package com.galvedex.android.tourfeedback.impl.ui.reducer

import com.galvedex.android.tourfeedback.impl.ui.model.CurrentFormPage
import com.galvedex.android.tourfeedback.impl.ui.model.FeedbackCompletionState
import com.galvedex.android.tourfeedback.impl.ui.model.TourFeedbackUiState
import com.galvedex.android.tourfeedback.pub.model.FeedbackAnswersState
import com.galvedex.android.tourfeedback.pub.model.FeedbackPage
import com.galvedex.android.tourfeedback.pub.model.FeedbackQuestion
import com.galvedex.android.tourfeedback.pub.model.TourFeedbackData

/**
 * State reducer responsible for managing Tour Feedback [TourFeedbackUiState]
 */
internal interface FeedbackStateReducer {

    /**
     * Reduces user inputted data into [TourFeedbackUiState]
     *
     * @param data Loaded [TourFeedbackData]
     * @param currentFormPage Information about current page and total feedback form question count
     * @param allPages All user selections made during the feedback form flow
     * @param completionState Representation of where user is in the feedback form process
     * @return [TourFeedbackUiState] for the given inputs, or a loading state when there is no current page
     */
    fun reduceLoadedState(
        data: TourFeedbackData,
        currentFormPage: CurrentFormPage?,
        allPages: Map<FeedbackPage, Map<FeedbackQuestion, FeedbackAnswersState>>,
        completionState: FeedbackCompletionState,
    ): TourFeedbackUiState
}
