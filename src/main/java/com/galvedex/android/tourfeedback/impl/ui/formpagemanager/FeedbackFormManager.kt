package com.galvedex.android.tourfeedback.impl.ui.formpagemanager

import com.galvedex.android.tourfeedback.impl.ui.model.CurrentFormPage
import com.galvedex.android.tourfeedback.impl.ui.questionanswermanager.QuestionAnswerManager
import com.galvedex.android.tourfeedback.pub.model.FeedbackAnswersState
import com.galvedex.android.tourfeedback.pub.model.FeedbackPage
import com.galvedex.android.tourfeedback.pub.model.FeedbackQuestion
import kotlinx.coroutines.flow.Flow

/**
 * Interface representing a manager for feedback form pages and managing the questions/answers state
 * of all pages.
 */
interface FeedbackFormManager {
    /**
     * Flow representing the current form page, along with the page index
     */
    val currentPage: Flow<CurrentFormPage?>

    /**
     * Flow representing the answers by page and question.
     * This will always contain values for all pages and questions, even if the user has not
     * interacted with them.
     */
    val answersByPage: Flow<Map<FeedbackPage, Map<FeedbackQuestion, FeedbackAnswersState>>>

    /**
     * Get the next page of the feedback form, if it exists.
     */
    fun nextPage()

    /**
     * Get the previous page of the feedback form, if it exists.
     */
    fun previousPage()

    /**
     * Restart the feedback form back to the first page
     */
    fun restart()

    /**
     * Get the question answer manager for this feedback form
     */
    val questionAnswerManager: QuestionAnswerManager
}
